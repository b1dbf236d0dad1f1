package app.log.core.internal.output.console;

import android.util.Log;

/** Console output of the app's logs, for the helpers of app.assets.config. */
public final class Logger {

    private Logger() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
