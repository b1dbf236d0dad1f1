package app.assets.config;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread: at once when called there, else posted to it.
 */
public final class MainThreadRunner {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadRunner() {
    }

    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
