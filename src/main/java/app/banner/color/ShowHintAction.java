/*
 * A one-argument suspending function that first asks ProcessManager to kill background apps, then
 * waits 700 ms and yields true. invoke makes a fresh instance through create and runs
 * invokeSuspend on it. label records the resume point, so the body survives a suspension at the
 * delay.
 */
package app.banner.color;

import kotlin.ResultKt;
import app.crash.handler.ProcessManager;
import app.util.text.codec.core.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ShowHintAction extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {
    /**
     * 0 means nothing has run yet, and 1 means the cleanup is done and the delay has been
     * requested.
     */
    public int label;

    public ShowHintAction(Continuation<? super ShowHintAction> continuation) {
        super(1, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowHintAction((Continuation) continuation);
    }

    @Override
    public final Object invoke(Continuation<? super Boolean> continuation) {
        return ((ShowHintAction) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Runs the process cleanup, resumes after a 700 ms delay and then reports success.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Runs only in case 0, so resuming after the delay does not kill background apps a
                // second time.
                ProcessManager.INSTANCE.killBackgroundApps();
                // Must be set before delay: a suspended call resumes into case 1 and returns true
                // without repeating the cleanup.
                this.label = 1;
                if (kotlinx.coroutines.DelayKt.delay(700L, this) == suspended) {
                    return suspended;
                }
                // Reached when delay completed without suspending.
                return Boolean.TRUE;
            case 1:
                ResultKt.throwOnFailure(obj);
                return Boolean.TRUE;
            default:
                // label is public and the shown code sets it only to 0 or 1, so this branch means
                // it was set elsewhere.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 245));
        }
    }
}
