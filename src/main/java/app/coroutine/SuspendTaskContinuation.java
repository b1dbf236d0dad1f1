/*
 * Continuation for SuspendTask.runSuspend that carries the label, the last result and the saved
 * task between suspension and resumption. On resumption it records the result and re-enters
 * runSuspend with its own task.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendTaskContinuation extends ContinuationImpl {
    public Object self;
    public Object result;
    public int label;
    public final SuspendTask task;

    public SuspendTaskContinuation(SuspendTask task, Continuation continuation) {
        super(continuation);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumed call so runSuspend reuses this continuation
        this.label |= 0x80000000;
        return SuspendTask.runSuspend(this.task, this);
    }
}
