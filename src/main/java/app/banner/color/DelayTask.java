/*
 * A suspend function with no arguments that pauses the calling coroutine for 700 ms and then
 * yields true; PageCache uses it as the action of one of its dialog options. The label field
 * drives a two-state resume machine: state 0 starts the delay, and state 1 is the re-entry after
 * the delay has completed.
 */
package app.banner.color;

import app.strings.decode.StringDecoder;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class DelayTask extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {
    public int label;

    public DelayTask(Continuation<? super DelayTask> continuation) {
        super(1, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DelayTask((Continuation) continuation);
    }

    @Override
    public final Object invoke(Continuation<? super Boolean> continuation) {
        return ((DelayTask) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object arr = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                this.label = 1;
                // If delay suspends, the suspension marker goes back to the caller and the
                // coroutine later re-enters with label 1; if delay finishes at once, control falls
                // through to return true.
                if (kotlinx.coroutines.DelayKt.delay(700L, this) == arr) {
                    return arr;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 115));
        }
        return Boolean.TRUE;
    }
}
