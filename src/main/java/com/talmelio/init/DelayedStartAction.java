/*
 * A coroutine body written as a resumable state machine: it suspends for ten seconds, then calls
 * oOo00oo0.oo00o0o0(). The label field records how far it has got. create builds a fresh instance
 * for each launch, and invoke runs that instance from label 0.
 */
package com.talmelio.init;

import java.util.concurrent.TimeUnit;

import ui.pager.lifecycle.oOo00oo0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

// Waits ten seconds before running the deferred startup call.
public final class DelayedStartAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Resume point. It is 0 on first entry and is set to 1 before the delay, so a resumption after
     * suspending takes the else branch.
     */
    public int label;

    public DelayedStartAction(Continuation<? super DelayedStartAction> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            this.label = 1;
            // TimeUnit turns 10 seconds into 10000 ms. If delay suspends, the marker is returned
            // and the coroutine machinery later re-enters invokeSuspend with label 1.
            if (kotlinx.coroutines.DelayKt.delay(TimeUnit.SECONDS.toMillis(10L), this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[] {}, 245));
            }
            kotlin.ResultKt.throwOnFailure(result);
        }
        // Reached either straight after a delay that did not suspend or on resumption.
        oOo00oo0.oo00o0o0();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DelayedStartAction((Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((DelayedStartAction) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
