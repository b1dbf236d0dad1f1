/*
 * Singleton facade that sends analytics calls on to EventReporter.INSTANCE. track sends a plain
 * message, and trackEvent sends a named event with a string map; both reject null arguments first
 * through Intrinsics checks. getLazyValue returns a tagged logger that Companion builds on first
 * access.
 */
package app.analytics.facade;

import com.vhu.x.NativeBridge;

import java.util.Map;

import app.common.strings.StringDecoder;
import app.core.runtime.EventReporter;
import app.log.core.Logger2;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class AnalyticsFacade {
    public static final AnalyticsFacade instance = new AnalyticsFacade();
    /**
     * INSTANCE aliases instance, so both names refer to one shared object.
     */
    public static final AnalyticsFacade INSTANCE = instance;
    // Logger created on first access.
    private static final Lazy lazyValue = LazyKt.lazy(Companion.instance);

    private AnalyticsFacade() {
    }

    public final void track(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 81));
        EventReporter.INSTANCE.sendMessage(str);
    }

    public final Logger2.TaggedLogger getLazyValue() {
        return (Logger2.TaggedLogger) lazyValue.getValue();
    }

    public final void trackEvent(String str, Map<String, String> map) {
        Intrinsics.checkNotNullParameter(str, NativeBridge.decode(new byte[]{}, 42));
        Intrinsics.checkNotNullParameter(map, StringDecoder.decode(new byte[]{}, 119));
        EventReporter.INSTANCE.sendEvent(str, map);
    }
}
