package app.base.framework.common.ui.timer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A one-shot timer on the main thread: onFinish runs the action once the time is up, unless the
 * task it returns is cancelled first (the splash overlay's wait for its ad).
 */
public final class CountdownTimer {
    private final Handler handler;

    public CountdownTimer(Context context) {
        this.handler = new Handler(context.getMainLooper());
    }

    public final Task onFinish(long delayMillis, Runnable action) {
        Task task = new Task(action);
        handler.postDelayed(task, delayMillis);
        return task;
    }

    public final class Task implements Runnable {
        private final Runnable action;

        private Task(Runnable action) {
            this.action = action;
        }

        @Override
        public void run() {
            action.run();
        }

        public final void cancel() {
            handler.removeCallbacks(this);
        }
    }
}
