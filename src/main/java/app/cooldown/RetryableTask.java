package app.cooldown;

import kotlin.coroutines.Continuation;

public interface RetryableTask {
    /**
     * Executes the task's work.
     * @return true if successful, false if failed
     */
    public Object runTask(Continuation<? super Boolean> continuation);

    /**
     * Returns the task name.
     */
    String getTaskName();

    /**
     * Returns whether the task is scheduled again after it runs.
     */
    boolean isRetryable();

    /**
     * Returns the delay in seconds before the next run for the given attempt count.
     * @param attemptCount the attempt count
     */
    long getBackoffDelay(int attemptCount);

    /**
     * Records an attempt for this task.
     * @return the attempt count
     */
    int recordAttempt(boolean isFailed);

    /**
     * Called with the outcome of the task's run.
     */
    void setSuccess(boolean isSuccess);
}
