/*
 * Singleton that forwards fixed analytics tags to Analytics.INSTANCE.logTag. The position and size
 * calls send their integer argument as text, while the start and stop calls send a constant value
 * with their tag.
 */
package app.logging.events;

import com.cipher.strings.NativeBridge;

import app.tracking.impl.Analytics;

import app.strings.text.codec.runtime.StringDecoder;

public final class EventLogger {
    public static final EventLogger instance = new EventLogger();

    private EventLogger() {
    }

    /**
     * The integer is sent as its decimal string, so 7 becomes "7".
     */
    public final void logPosition(int i) {
        Analytics.INSTANCE.logTag(StringDecoder.decodeString(new byte[0], 51), String.valueOf(i));
    }

    public final void logSize(int i) {
        Analytics.INSTANCE.logTag(StringDecoder.decodeString(new byte[0], 212), String.valueOf(i));
    }

    public final void logStart() {
        Analytics.INSTANCE.logTag(StringDecoder.decodeString(new byte[0], 80), StringDecoder.decodeString(new byte[0], 105));
    }

    public final void logStop() {
        Analytics.INSTANCE.logTag(NativeBridge.decodeString(new byte[0], 66), NativeBridge.decodeString(new byte[0], 67));
    }
}
