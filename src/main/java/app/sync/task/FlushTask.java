/*
 * Background task that, on each run, has UsageLimiter check the daily limit and stores the delay
 * it reports. That value becomes the retry delay for any retry count, and the task is runnable
 * only while it is positive.
 */
package app.sync.task;

import app.common.text.codec.impl.StringDecoder;
import app.work.task.BaseTask;

import kotlin.coroutines.Continuation;

public final class FlushTask extends BaseTask {

    /**
     * Stays at -1 until the first run, so isRunnable is false before then.
     */
    private long timestamp = -1;

    @Override
    public String getTag() {
        return StringDecoder.decode(new byte[]{}, 136);
    }

    @Override
    public Object execute(Continuation<? super Boolean> continuation) {
        UsageLimiter limiter = UsageLimiter.INSTANCE;
        limiter.checkDailyLimit(true);
        timestamp = limiter.getDelay();
        return true;
    }

    @Override
    public long getDelayMillis(int retries) {
        return timestamp;
    }

    @Override
    public boolean isRunnable() {
        return timestamp > 0;
    }
}
