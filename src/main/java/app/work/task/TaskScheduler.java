package app.work.task;

import kotlin.coroutines.Continuation;

/**
 * A task that {@link TaskWorker} runs: named by its class in the work's input data, made with its
 * no-argument constructor, run, and queued again after its delay while it is runnable.
 */
public interface TaskScheduler {

    // Runs the task's work; the result is a Boolean: whether it succeeded.
    Object execute(Continuation<? super Boolean> continuation);

    // Whether the task is queued again after it ran.
    boolean isRunnable();

    // The number of runs so far; a finished run counts when countRun is true.
    int getRetryLimit(boolean countRun);

    // The delay before the next run, after the given number of runs.
    long getDelayMillis(int runs);

    // The outcome of a run.
    void onStateChanged(boolean success);
}
