package app.assets.config;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public final class MainThread {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThread() {
    }

    public static void post2(Runnable runnable) {
        HANDLER.post(runnable);
    }

    public static void postDelayed2(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }
}
