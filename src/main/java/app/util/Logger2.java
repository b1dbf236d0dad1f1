/*
 * Offers static logging helpers that do nothing until enabled is set to true. Each helper then
 * forwards its message, and for two of them a Throwable, to a method of app.log.core.Logger2. The
 * first argument passed is the result of a decode call.
 */
package app.util;

import com.vhu.x.NativeBridge;
import app.support.text.codec.StringDecoder;

public class Logger2 {
    /**
     * Starts false, so no logging happens unless some caller sets it.
     */
    public static boolean enabled;

    static {
        NativeBridge.decode(new byte[]{}, 183);
    }

    public static void logError(String tag2, Throwable throwable) {
        if (enabled) {
            app.log.core.Logger2.alert(NativeBridge.decode(new byte[]{}, 164), tag2, throwable);
        }
    }

    public static void logDebug(String msg2) {
        if (enabled) {
            app.log.core.Logger2.fatal(StringDecoder.decodeString(new byte[]{}, 3), msg2);
        }
    }

    public static void logInfo(String tag2) {
        if (enabled) {
            app.log.core.Logger2.emergency(NativeBridge.decode(new byte[]{}, 81), tag2);
        }
    }

    public static void logVerbose(String tag2) {
        if (enabled) {
            app.log.core.Logger2.debug(NativeBridge.decode(new byte[]{}, 166), tag2);
        }
    }

    public static void logWarning(String tag2, Throwable throwable) {
        if (enabled) {
            app.log.core.Logger2.logAlert(StringDecoder.decodeString(new byte[]{}, 114), tag2, throwable);
        }
    }
}
