package app.logging.facade;

import com.cipher.strings.NativeBridge;

import app.tracking.api.Tracker;

import app.strings.text.codec.runtime.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class LogFacadeKt {
    // The name app.usage.store.UsageCounterSync calls
    public static void log$default(Object obj, String tag, String msg, int mask, Object marker) {
        logTagged(obj, tag, msg, mask, marker);
    }

    public static void logTagged(Object obj, String tag, String msg, int mask, Object marker) {
        // Bit 0 of the mask selects the default tag
        tag = (mask & 1) != 0 ? NativeBridge.decodeString(new byte[0], 5) : tag;
        logChecked(obj, tag, msg);
    }

    public static final void logChecked(Object obj, String tag, String msg) {
        Intrinsics.checkNotNullParameter(obj, StringDecoder.decodeString(new byte[0], 136));
        Intrinsics.checkNotNullParameter(tag, NativeBridge.decodeString(new byte[0], 3));
        Intrinsics.checkNotNullParameter(msg, NativeBridge.decodeString(new byte[0], 3));
        // Mask 4 leaves the level at the tracker's default
        Tracker.TrackerDefaults.track(LoggerHolder.instance.getLogger(), tag, msg, 0, 4, null);
    }

    /** The form the clock check logs by. */
    public static final void log(Object obj, String tag, String msg) {
        logChecked(obj, tag, msg);
    }
}
