package app.ui.task;

import java.util.concurrent.atomic.AtomicBoolean;

// A task run at most once: the first run() calls onRun(), later ones do nothing.
public abstract class TaskRunnable implements Runnable {
    private final AtomicBoolean done = new AtomicBoolean(false);

    public abstract void onRun();

    @Override
    public void run() {
        if (this.done.compareAndSet(false, true)) {
            onRun();
        }
    }
}
