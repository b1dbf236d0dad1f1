/*
 * Singleton that reports a session as one analytics event. saveSession rejects any null argument,
 * puts the five strings under fixed keys in an ArrayMap, and passes the map with a fixed event
 * name to EventReporter.INSTANCE.sendEventWithParams.
 */
package app.storage.kv;

import android.content.Context;

import com.vhu.x.NativeBridge;

import app.common.strings.StringDecoder;
import app.core.runtime.EventReporter;
import app.ui.base.AppHost;

import androidx.collection.ArrayMap;

import kotlin.jvm.internal.Intrinsics;

public final class SessionWriter {
    public static final SessionWriter instance = new SessionWriter();

    private SessionWriter() {
    }

    private final Context getContext() {
        return AppHost.instance.getApplication();
    }

    public final void saveSession(String str, String str2, String str3, String str4, String str5) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 126));
        Intrinsics.checkNotNullParameter(str2, StringDecoder.decode(new byte[]{}, 44));
        Intrinsics.checkNotNullParameter(str3, NativeBridge.decode(new byte[]{}, 220));
        Intrinsics.checkNotNullParameter(str4, StringDecoder.decode(new byte[]{}, 67));
        Intrinsics.checkNotNullParameter(str5, StringDecoder.decode(new byte[]{}, 64));
        // A fresh map is built on each call, so separate saves never share entries.
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put(StringDecoder.decode(new byte[]{}, 6), str);
        arrayMap.put(NativeBridge.decode(new byte[]{}, 84), str2);
        arrayMap.put(NativeBridge.decode(new byte[]{}, 36), str3);
        arrayMap.put(StringDecoder.decode(new byte[]{}, 102), str4);
        arrayMap.put(StringDecoder.decode(new byte[]{}, 164), str5);
        EventReporter.INSTANCE.sendEventWithParams(NativeBridge.decode(new byte[]{}, 25), arrayMap);
        // The map is cleared right after sending, so any reference the reporter keeps to it will
        // see it empty afterward.
        arrayMap.clear();
    }
}
