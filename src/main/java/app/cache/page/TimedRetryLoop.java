/*
 * Runs a timed collection pass as a coroutine state machine: it marks the cache running, enqueues
 * a new slot, gives the slot a fresh batch, then lets each task collect item groups into that
 * batch through RetryItemConsumer, pausing 100 ms after each task that reports success. Locals
 * survive each suspension in the L$ and J$ fields, keyed by label. The cancelled flag marks a scan
 * in progress and is cleared, with the slot reported through notifyUpdatedAsync, on both normal
 * completion and failure, while the static collect step resets a task after 40 seconds or once
 * running is cleared.
 */
package app.cache.page;

import com.vhu.x.NativeBridge;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.download.model.ItemGroup;
import app.download.model.PushBatch;
import app.download.model.Slot;
import app.log.core.Logger2;
import kotlin.ResultKt;
import app.task.base.BaseTask;
import app.text.codec.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class TimedRetryLoop extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Spill fields for the label 2 suspension: L$0 slot, L$1 batch, L$2 cache, L$3 task iterator,
     * J$0 start time; only L$0 is kept across the label 1 suspension.
     */
    public Object L$3;
    public Object L$2;
    public Object L$1;
    public Object L$0;
    public long J$0;
    /**
     * 0 before starting, 1 while suspended in enqueueWith, 2 while suspended in the 100 ms delay.
     */
    public int label;
    public final PageCache controller;
    /**
     * Reference time for the 40-second limit, taken from the constructor rather than read when the
     * pass starts.
     */
    public final long startTime;

    /**
     * Each record is appended and its getUpdatedAt value added to the batch sequence before any
     * limit is checked, so a late record is still kept; a sequence of 5 plus an updatedAt of 3
     * gives 8.
     */
    private static final void collectWithTimeout(PushBatch state, long startTime, BaseTask task, PageCache controller, Slot input, ItemGroup record) {
        List<ItemGroup> list = state.getItems();
        if (list != null) {
            Intrinsics.checkNotNullExpressionValue(record, StringDecoder.decode(new byte[]{}, 37));
            list.add(record);
        }
        state.setSequence(state.getSequence() + record.getUpdatedAt());
        // give up after 40 seconds
        if (System.currentTimeMillis() - startTime > TimeUnit.SECONDS.toMillis(40L)) {
            // With startTime 1000 and a current time of 41001, the difference 40001 exceeds 40000
            // ms, so the task is reset and the slot reported as updated instead of loaded.
            task.reset();
            PageCache.notifyUpdatedAsync(controller, input);
            return;
        }
        // A cleared running flag ends the task the same way as a timeout.
        if (!PageCache.getRunning(controller).get()) {
            task.reset();
            PageCache.notifyUpdatedAsync(controller, input);
            return;
        }
        // Within both limits the slot is reported loaded after every record.
        PageCache.notifyLoaded(controller, input);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        long startTime;
        Iterator iterator;
        PageCache pageCache;
        PushBatch payload;
        Slot slot;
        // Resumed calls enter here: label 2 restores every spilled local and jumps straight to the
        // loop, label 1 restores only the slot and goes on to batch setup.
        resume: {
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 84));
                    }
                    startTime = this.J$0;
                    iterator = (Iterator) this.L$3;
                    pageCache = (PageCache) this.L$2;
                    payload = (PushBatch) this.L$1;
                    slot = (Slot) this.L$0;
                    break resume;
                }
                slot = (Slot) this.L$0;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                // Set before enqueueing so the per-task checks below treat the pass as running.
                PageCache.getRunning(this.controller).set(true);
                slot = new Slot(0, null, 3, null);
                PageCache controller = this.controller;
                this.L$0 = slot;
                this.label = 1;
                // Suspends with label 1 saved, so the next invokeSuspend re-enters through the
                // label 1 branch.
                if (PageCache.enqueueWith(controller, slot, this) == suspended) {
                    return suspended;
                }
            }
            // The batch starts with an empty mutable list so collectWithTimeout can append records
            // to it.
            payload = new PushBatch(null, 0L, new ArrayList(), 1, null);
            slot.setPayload(payload);
            Collection collection = PageCache.getEntries(this.controller);
            // With no tasks the slot is removed rather than left enqueued.
            if (collection == null || collection.isEmpty()) {
                Logger2.fatal(NativeBridge.decodeString(new byte[]{}, 86), StringDecoder.decode(new byte[]{}, 136));
                PageCache.notifyRemovedWith(this.controller, slot);
                return Unit.INSTANCE;
            }
            // The cancelled flag is left as it is here, since this pass never set it.
            if (PageCache.getCancelled(this.controller).get()) {
                PageCache.notifyRemovedWith(this.controller, slot);
                Logger2.fatal(StringDecoder.decode(new byte[]{}, 84), StringDecoder.decode(new byte[]{}, 122));
                return Unit.INSTANCE;
            }
            Iterable entries = PageCache.getEntries(this.controller);
            pageCache = this.controller;
            startTime = this.startTime;
            iterator = entries.iterator();
        }
        // a run cancelled in its delay, or a source that throws, frees the scan and finishes its slot
        try {
        // Resuming from the delay rethrows its failure, such as cancellation, inside the try so
        // the cleanup below still runs.
        if (state == 2) ResultKt.throwOnFailure(result);
        while (iterator.hasNext()) {
            BaseTask task = (BaseTask) iterator.next();
            if (PageCache.getRunning(pageCache).get()) {
                PageCache.getCancelled(pageCache).set(true);
                RetryItemConsumer consumer = new RetryItemConsumer(payload, startTime, task, pageCache, slot);
                // The boolean from collect decides whether this task earns the loaded notice and
                // the pause.
                boolean result2 = task.collect(consumer);
                // Running is read again because it may have changed while the task was collecting.
                if (PageCache.getRunning(pageCache).get() && result2) {
                    PageCache.notifyLoaded(pageCache, slot);
                    // Locals are saved before the delay so the label 2 branch can rebuild them
                    // after resumption.
                    this.L$0 = slot;
                    this.L$1 = payload;
                    this.L$2 = pageCache;
                    this.L$3 = iterator;
                    this.J$0 = startTime;
                    this.label = 2;
                    // If delay returns without suspending, the loop continues directly in this
                    // call.
                    if (kotlinx.coroutines.DelayKt.delay(100L, this) == suspended) {
                        return suspended;
                    }
                }
            }
        }
        } catch (Throwable failure) {
            PageCache.notifyUpdatedAsync(this.controller, slot);
            PageCache.getCancelled(this.controller).set(false);
            throw failure;
        }
        // All tasks done: the slot is reported and the scan marker released.
        PageCache.notifyUpdatedAsync(this.controller, slot);
        PageCache.getCancelled(this.controller).set(false);
        return Unit.INSTANCE;
    }

    public TimedRetryLoop(PageCache pageCache, long l, Continuation<? super TimedRetryLoop> continuation) {
        super(2, (Continuation) continuation);
        this.controller = pageCache;
        this.startTime = l;
    }

    public static void collectItem(PushBatch state, long startTime, BaseTask task, PageCache controller, Slot input, ItemGroup record) {
        collectWithTimeout(state, startTime, task, controller, input, record);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the cache and start time into a new instance, which invoke then runs from label
        // 0.
        return (Continuation<Unit>) (Continuation) new TimedRetryLoop(this.controller, this.startTime, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((TimedRetryLoop) (Object) this.create((Object) p1, p2)).invokeSuspend(Unit.INSTANCE);
    }
}
