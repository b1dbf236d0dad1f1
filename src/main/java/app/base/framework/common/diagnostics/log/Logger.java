package app.base.framework.common.diagnostics.log;

import android.util.Log;

/** The splash overlay's log lines, to logcat. */
public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }
}
