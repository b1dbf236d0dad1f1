/*
 * A one-argument suspending function that waits 700 ms and then yields true, written out as a
 * coroutine state machine. invoke makes a fresh instance through create and runs invokeSuspend on
 * it. The label field records how far the body has run, so a resumed call continues in the right
 * branch.
 */
package app.banner.color;

import kotlin.ResultKt;
import app.util.text.codec.core.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ShowDelayedAction extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {
    /**
     * Holds the resume point: 0 before the body starts, and 1 once the delay has been requested.
     */
    public int label;

    public ShowDelayedAction(Continuation<? super ShowDelayedAction> continuation) {
        super(1, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowDelayedAction((Continuation) continuation);
    }

    @Override
    public final Object invoke(Continuation<? super Boolean> continuation) {
        return ((ShowDelayedAction) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Resumes after a 700 ms delay and then reports success.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                // Rethrows if the value passed in carries a failure, so an exception is not
                // silently dropped.
                ResultKt.throwOnFailure(obj);
                // Set before calling delay so that, if it suspends, the later resume enters case 1
                // instead of starting over.
                this.label = 1;
                if (kotlinx.coroutines.DelayKt.delay(700L, this) == suspended) {
                    return suspended;
                }
                // Reached only when delay finished without suspending, so the result is returned
                // directly.
                return Boolean.TRUE;
            case 1:
                ResultKt.throwOnFailure(obj);
                return Boolean.TRUE;
            default:
                // The shown code sets label only to 0 or 1, so this branch runs only if label is
                // changed from outside.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 160));
        }
    }
}
