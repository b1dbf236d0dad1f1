/*
 * Reports readiness from CacheMarker's cache flag, and turns each track call into a
 * category:action message written through Logger2.
 */
package app.sdk.impl.provider;

import com.vhu.x.NativeBridge;

import app.tracking.api.Tracker;
import app.core.runtime.CacheMarker;
import app.log.core.Logger2;

import kotlin.jvm.internal.Intrinsics;

public final class StatsReporter implements Tracker {
    @Override
    public boolean isReady() {
        // Readiness depends only on whether the cache is enabled, and it is read fresh on each
        // call.
        return CacheMarker.instance.isCacheEnabled();
    }

    @Override
    public void track(String category, String action, int value) {
        Intrinsics.checkNotNullParameter(category, NativeBridge.decodeString(new byte[]{}, 210));
        Intrinsics.checkNotNullParameter(action, NativeBridge.decodeString(new byte[]{}, 212));
        // For example, category "ui" and action "tap" produce the message "ui:tap".
        String message = category + ":" + action;
        // The logger is looked up by name on every call rather than kept in a field.
        Logger2.getLogger(NativeBridge.decodeString(new byte[]{}, 116)).log("", message, null);
    }
}
