package app.binding.reflect;

import android.util.Log;

/**
 * The app's logger as the tab helpers reach it: {@code AppLogger.instance.error(tag, message)}.
 */
public final class AppLogger {
    public static final AppLogger instance = new AppLogger();

    private AppLogger() {
    }

    public final void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
