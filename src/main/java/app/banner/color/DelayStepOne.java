/*
 * Implements a one-argument Kotlin suspend lambda by hand as a two-state machine: it suspends on
 * kotlinx delay and then yields Boolean.TRUE. invoke asks create for a new instance tied to the
 * caller's continuation and runs invokeSuspend on it. The coroutine machinery calls invokeSuspend
 * again when the delay resumes.
 */
package app.banner.color;

import kotlin.ResultKt;
import app.util.text.codec.strings.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

// Suspend step for a menu entry: waits 700 ms, then reports success.
public final class DelayStepOne extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {
    /**
     * Resume point: 0 before the delay has started, 1 after it.
     */
    public int label;

    public DelayStepOne(Continuation<? super DelayStepOne> $completion) {
        super(1, (Continuation) $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object result = CoroutineSingletons.COROUTINE_SUSPENDED;

        int i = this.label;
        if (i != 0) {
            // Any label other than 0 or 1 is an impossible resume state, so it throws.
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 147));
            }
            // On resumption, rethrows any failure of the delay, such as cancellation.
            ResultKt.throwOnFailure($result);
        } else {
            ResultKt.throwOnFailure($result);
            // Set before delay so that a resumed call takes the label 1 branch instead of
            // restarting.
            this.label = 1;
            if (kotlinx.coroutines.DelayKt.delay(700L, this) == result) {
                return result;
            }
        }
        return Boolean.TRUE;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DelayStepOne((Continuation) completion);
    }

    @Override
    public final Object invoke(Continuation<? super Boolean> continuation) {
        return ((DelayStepOne) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
