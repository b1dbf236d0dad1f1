/*
 * Coroutine body that switches the shared SyncStatus to inactive by calling its suspending
 * setActive(false), then completes with Unit. It runs as a small state machine: state 0 makes the
 * call, state 1 resumes after a suspended call, and any other state throws.
 */
package app.sync.worker;

import com.vhu.x.NativeBridge;

import app.guard.data.sync.state.SyncStatus;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * 리셋 코루틴: 동기화 상태를 비활성으로 전환합니다.
 */
public final class ResetCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Resume point: 0 before setActive is called and 1 after it. It is set to 1 before the call so
     * that a suspended call resumes into the second branch.
     */
    public int state;

    public ResetCoroutine(Continuation<? super ResetCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object any, Continuation<?> continuation) {
        // Each launch gets a fresh instance starting at state 0, and the scope argument is not
        // stored.
        return (Continuation<Unit>) (Continuation) new ResetCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((ResetCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            SyncStatus status = SyncStatus.INSTANCE;
            this.state = 1;
            // If setActive suspends, returning the marker gives control back to the caller. The
            // coroutine later re-enters with state 1 and the call's outcome in obj.
            if (status.setActive(false, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i != 1) {
            throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 202));
        } else {
            // Rethrows a failure delivered by the resumed setActive call instead of completing
            // with Unit.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
