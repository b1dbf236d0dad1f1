package app.logging.core.impl.android.debug;

import android.util.Log;

/**
 * Debug messages to the Android log.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void print(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
