/*
 * Adapts an RxJava Consumer to ItemCollector.handleItem: the start time, task, cache, slot, batch
 * and callback are captured at construction and passed on with every emitted value.
 */
package app.cache.page;

import io.reactivex.rxjava3.functions.Consumer;

import app.download.model.ItemGroup;
import app.download.model.PushBatch;
import app.download.model.Slot;
import app.download.model.TriConsumer;
import app.task.base.BaseTask;

public final class ResultConsumer implements Consumer {
    public final long startTime;
    public final BaseTask task;
    public final PageCache controller;
    public final Slot slot;
    public final PushBatch batch;
    public final TriConsumer callback;

    public ResultConsumer(long startTime, BaseTask task, PageCache controller, Slot slot, PushBatch batch, TriConsumer callback) {
        this.startTime = startTime;
        this.task = task;
        this.controller = controller;
        this.slot = slot;
        this.batch = batch;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        // A value that is not an ItemGroup fails here with ClassCastException before handleItem
        // runs.
        ItemCollector.handleItem(this.startTime, this.task, this.controller, this.slot, this.batch, this.callback, (ItemGroup) obj);
    }
}
