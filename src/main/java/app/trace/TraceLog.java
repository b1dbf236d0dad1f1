package app.trace;

import android.util.Log;

/** Trace output of the device helpers (app.assets.config.DeviceUtils). */
public final class TraceLog {

    private TraceLog() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
