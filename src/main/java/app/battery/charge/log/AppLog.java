package app.battery.charge.log;

import android.util.Log;

/**
 * Debug log of the warm-start splash.
 */
public final class AppLog {
    public static final AppLog INSTANCE = new AppLog();

    private AppLog() {
    }

    public final void logDebug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
