package app.common.base.shared.log.util;

import app.log.core.Logger2;

/**
 * Logs a caught error with its message, through the app's logger.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable error, String message) {
        Logger2.logWithArgs(error, "%s", message);
    }
}
