/*
 * Suspendable task that waits 700 milliseconds and then yields Boolean.TRUE, written as a
 * hand-rolled coroutine state machine. invoke calls create to get a fresh instance tied to the
 * caller's continuation, then runs invokeSuspend on it. label records whether the delay has
 * already started, so a resumed call goes straight to the result.
 */
package app.banner.color;

import kotlin.ResultKt;
import app.text.codec.strings.core.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * 等待 700 毫秒后返回 true。
 */
public final class DelayedCheckTask extends SuspendLambda
        implements Function1<Continuation<? super Boolean>, Object> {
    /**
     * 0 before the first run and 1 once the delay has been requested; any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        Object obj2 = obj;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 39));
            }

            ResultKt.throwOnFailure(obj2);
            return Boolean.TRUE;
        }

        ResultKt.throwOnFailure(obj2);
        // label is set before calling delay so that, if delay suspends, the resumption re-enters
        // through the label-1 branch and does not start a second wait.
        label = 1;
        Object delayResult = kotlinx.coroutines.DelayKt.delay(700L, this);

        if (delayResult == coroutine_SUSPENDED) {
            return coroutine_SUSPENDED;
        }
        return Boolean.TRUE;
    }

    public DelayedCheckTask(Continuation<? super DelayedCheckTask> completion) {
        super(1, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DelayedCheckTask((Continuation) completion);
    }

    @Override
    public final Object invoke(Continuation<? super Boolean> completion) {
        return ((DelayedCheckTask) (Object) create(completion)).invokeSuspend(Unit.INSTANCE);
    }
}
