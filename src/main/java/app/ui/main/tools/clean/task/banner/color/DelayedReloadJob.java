/*
 * Menu action that suspends for 700 ms through delay and then resolves to true, with no other
 * effect. label goes from 0 to 1 before delay is called, so resuming after a suspension skips
 * straight to rethrowing any failure instead of starting another delay. Every invoke goes through
 * create, which gives a new instance starting at label 0.
 */
package app.ui.main.tools.clean.task.banner.color;

import com.vhu.x.NativeBridge;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class DelayedReloadJob extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {
    public int label;

    public DelayedReloadJob(Continuation continuation) {
        super(1, continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        Object suspendCoroutineUninterceptedOrReturn = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (kotlinx.coroutines.DelayKt.delay(700L, this) == suspendCoroutineUninterceptedOrReturn) {
                    return suspendCoroutineUninterceptedOrReturn;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any label other than 0 or 1 is rejected here.
                throw new IllegalStateException(NativeBridge.decodeString(new byte[0], 235));
        }
        return Boolean.TRUE;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation) new DelayedReloadJob(continuation);
    }

    @Override
    public final Object invoke(Continuation<? super Boolean> continuation) {
        return ((DelayedReloadJob) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
