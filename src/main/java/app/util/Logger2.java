package app.util;

import app.core.sdk.base.log.impl.ErrorLogger;
import com.vhu.x.NativeBridge;
import app.support.text.codec.StringDecoder;

public class Logger2 {
    public static boolean enabled;

    static {
        NativeBridge.decode(new byte[]{}, 183);
    }

    public static void logError(String tag2, Throwable throwable) {
        if (enabled) {
            ErrorLogger.alert(NativeBridge.decode(new byte[]{}, 164), tag2, throwable);
        }
    }

    public static void logDebug(String msg2) {
        if (enabled) {
            ErrorLogger.fatal(StringDecoder.decodeString(new byte[]{}, 3), msg2);
        }
    }

    public static void logInfo(String tag2) {
        if (enabled) {
            ErrorLogger.emergency(NativeBridge.decode(new byte[]{}, 81), tag2);
        }
    }

    public static void logVerbose(String tag2) {
        if (enabled) {
            ErrorLogger.debug(NativeBridge.decode(new byte[]{}, 166), tag2);
        }
    }

    public static void logWarning(String tag2, Throwable throwable) {
        if (enabled) {
            ErrorLogger.logAlert(StringDecoder.decodeString(new byte[]{}, 114), tag2, throwable);
        }
    }
}
