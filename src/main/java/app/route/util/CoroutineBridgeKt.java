package app.route.util;

import app.ui.base.BaseActivity;
import app.ui.base.ResumeTaskQueue;
import app.base.common.core.ui.task.pending.ContinuationWrapper;
import app.base.common.core.ui.task.pending.SuspendTask;
import app.base.common.core.ui.task.pending.TaskRegistry;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * Coroutine bridge: runs a callback on the activity's task queue and suspends
 * until that callback resumes the continuation.
 */
public final class CoroutineBridgeKt {

    /**
     * Creates a suspend block that posts {@code block} to the activity's task queue and
     * suspends until it is resumed; the block is registered with {@code question}.
     */
    public static final SuspendTask runSuspending(BaseActivity activity, TaskRegistry question,
            Function1<? super Continuation<? super Boolean>, Unit> block) {
        SuspendTask holder = new SuspendTask() {
            @Override
            public Object execute(Continuation<? super Boolean> continuation) {
                SafeContinuation safeContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
                ContinuationWrapper wrapped = new ContinuationWrapper(safeContinuation);
                obtainCache(activity).post(() -> block.invoke(wrapped));
                return safeContinuation.getOrThrow();
            }
        };
        question.register(holder);
        return holder;
    }

    /** Returns the activity's ResumeTaskQueue, creating and storing one atomically if absent. */
    public static final ResumeTaskQueue obtainCache(BaseActivity activity) {
        ResumeTaskQueue created;
        do {
            Object current = activity.getResultHolder().get();
            ResumeTaskQueue existing;
            if (current instanceof ResumeTaskQueue) {
                existing = (ResumeTaskQueue) current;
            } else {
                existing = null;
            }
            if (existing != null) {
                return existing;
            }
            created = new ResumeTaskQueue(activity);
        } while (!activity.getResultHolder().compareAndSet(null, created));
        return created;
    }
}
