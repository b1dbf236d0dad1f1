package app.cache.page;

import io.reactivex.rxjava3.functions.Consumer;

import app.download.model.ItemGroup;
import app.download.model.PushBatch;
import app.download.model.Slot;
import app.task.base.BaseTask;

// Hands each group a scan source finds to the scan loop, which adds it to the scan's result.
public final class RetryItemConsumer implements Consumer<ItemGroup> {
    private final PushBatch batch;
    private final long startTime;
    private final BaseTask task;
    private final PageCache controller;
    private final Slot slot;

    public RetryItemConsumer(PushBatch batch, long startTime, BaseTask task, PageCache controller, Slot slot) {
        this.batch = batch;
        this.startTime = startTime;
        this.task = task;
        this.controller = controller;
        this.slot = slot;
    }

    @Override
    public void accept(ItemGroup group) {
        TimedRetryLoop.collectItem(this.batch, this.startTime, this.task, this.controller, this.slot, group);
    }
}
