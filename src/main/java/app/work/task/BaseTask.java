package app.work.task;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the app's background tasks run by {@link TaskWorker}: a task is named by its tag; a
 * recurring one is runnable again after each run, and the runs of each task class are counted
 * (a failed run counts, a successful one starts the count anew).
 */
public abstract class BaseTask implements TaskScheduler {
    private static final Map<Class<?>, Integer> runs = new ConcurrentHashMap<>();

    public abstract String getTag();

    public boolean isRecurring() {
        return false;
    }

    @Override
    public boolean isRunnable() {
        return isRecurring();
    }

    public long getDelayMs(int runs) {
        return 0L;
    }

    @Override
    public long getDelayMillis(int runs) {
        return getDelayMs(runs);
    }

    @Override
    public int getRetryLimit(boolean countRun) {
        Integer count = runs.get(getClass());
        int value = count == null ? 0 : count;
        if (countRun) {
            runs.put(getClass(), value + 1);
        }
        return value;
    }

    @Override
    public void onStateChanged(boolean success) {
        if (success) {
            runs.remove(getClass());
        }
    }
}
