/*
 * Implements a one-argument suspend function that waits 700 ms and then returns Boolean.TRUE.
 * invoke builds a fresh copy through create and runs invokeSuspend on it. invokeSuspend records
 * its progress in step, so a resumed call does not wait again.
 */
package app.banner.color;

import kotlin.ResultKt;
import app.text.codec.strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

// Suspend step: waits 700 ms, then reports success.
public final class DelayedTask extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {
    public int step;

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Step 0 means first entry and step 1 means resuming after the delay; any other value ends
        // in IllegalStateException.
        int i = step;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 17));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // step must be set before delay suspends, so the resumed call takes the step-1 branch
            // and returns TRUE.
            step = 1;
            if (kotlinx.coroutines.DelayKt.delay(700L, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return Boolean.TRUE;
    }

    public DelayedTask(Continuation<? super DelayedTask> continuation) {
        super(1, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DelayedTask((Continuation) continuation);
    }

    @Override
    public final Object invoke(Continuation<? super Boolean> continuation) {
        return ((DelayedTask) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
