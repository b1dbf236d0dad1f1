package app.cache.page;

import app.download.model.ItemGroup;
import app.download.model.PushBatch;
import app.download.model.Slot;
import app.download.model.TriConsumer;
import app.task.base.BaseTask;

// Adds a found group to the scan's result as the scan loop does, then tells the callback.
public final class ItemCollector {

    private ItemCollector() {
    }

    public static void handleItem(long startTime, BaseTask task, PageCache controller, Slot slot, PushBatch batch, TriConsumer<Slot, PushBatch, ItemGroup> callback, ItemGroup group) {
        TimedRetryLoop.collectItem(batch, startTime, task, controller, slot, group);
        callback.accept(slot, batch, group);
    }
}
