package app.ads.base.common.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs ad work on the main thread after a delay.
 */
public final class DelayedTaskRunner {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private DelayedTaskRunner() {
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }
}
