/*
 * Menu action coroutine that does nothing but wait 700 ms and then resolve to true. Its two-state
 * machine mirrors DelayedCheck without the process-killing step. Each invoke builds a fresh
 * instance through create, so every run starts at label 0.
 */
package app.main.feature.tools.page.items.base.battery;

import kotlin.ResultKt;
import com.vhu.x.NativeBridge;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class DelayedReset extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {
    public int label;

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DelayedReset((Continuation) completion);
    }

    @Override
    public final Object invoke(Continuation<? super Boolean> completion) {
        return ((DelayedReset) (Object) create(completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // Label 1 is set before the delay, so a suspension resumes in case 1. That case
                // only rethrows a failure passed to it and then falls through to the result.
                if (kotlinx.coroutines.DelayKt.delay(700L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 126));
        }
        // The result is TRUE whether or not the delay suspended. Any failure passed in on
        // resumption is thrown by throwOnFailure instead.
        return Boolean.TRUE;
    }

    public DelayedReset(Continuation<? super DelayedReset> completion) {
        super(1, (Continuation) completion);
    }
}
