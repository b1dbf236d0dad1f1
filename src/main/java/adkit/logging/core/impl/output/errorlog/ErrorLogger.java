package adkit.logging.core.impl.output.errorlog;

import android.util.Log;

/**
 * Debug log of the ad adapters.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
