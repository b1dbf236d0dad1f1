package app.view.task;

import app.ads.internal.ReportQueue;
import app.work.task.BaseTask;
import kotlin.coroutines.Continuation;

/**
 * Queued by ReportQueue when an ad request joins it: once run, it posts the queue's current
 * number of live entries to the queue's stats.
 */
public final class PromptTask extends BaseTask {
    @Override
    public String getTag() {
        return PromptTask.class.getSimpleName();
    }

    @Override
    public Object execute(Continuation<? super Boolean> continuation) {
        ReportQueue queue = ReportQueue.getInstance();
        queue.getStats().postValue(String.valueOf(queue.getEntries().size()));
        return true;
    }
}
