package app.ui.task;

import android.util.Log;

/**
 * A Runnable whose work, given in execute(), cannot throw out of run(): a failure is logged and dropped.
 */
public abstract class SafeRunnable implements Runnable {

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Throwable error) {
            Log.w(SafeRunnable.class.getSimpleName(), error);
        }
    }
}
