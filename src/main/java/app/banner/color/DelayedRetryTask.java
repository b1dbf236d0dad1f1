/*
 * Suspendable task that pauses 700 milliseconds and finishes with Boolean.TRUE, with the same
 * state-machine shape as DelayedCheckTask. A first call starts the delay and returns either the
 * suspension marker or, if delay completes at once, TRUE directly. When the coroutine resumes,
 * label 1 rethrows any failure carried in the result and otherwise returns the same TRUE.
 */
package app.banner.color;

import com.guard.x.NativeBridge;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * 等待 700 毫秒后返回 true。
 */
public final class DelayedRetryTask extends SuspendLambda
        implements Function1<Continuation<? super Boolean>, Object> {
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        Object obj2 = obj;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 252));
            }

            // throwOnFailure rethrows an exception the delay resumed with, such as cancellation,
            // instead of reporting success.
            ResultKt.throwOnFailure(obj2);
            return Boolean.TRUE;
        }

        ResultKt.throwOnFailure(obj2);
        label = 1;
        if (kotlinx.coroutines.DelayKt.delay(700L, this) == coroutine_SUSPENDED) {
            return coroutine_SUSPENDED;
        }
        return Boolean.TRUE;
    }

    public DelayedRetryTask(Continuation<? super DelayedRetryTask> completion) {
        super(1, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DelayedRetryTask((Continuation) completion);
    }

    @Override
    public final Object invoke(Continuation<? super Boolean> completion) {
        return ((DelayedRetryTask) (Object) create(completion)).invokeSuspend(Unit.INSTANCE);
    }
}
