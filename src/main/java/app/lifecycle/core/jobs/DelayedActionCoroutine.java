/*
 * Implements the delayed callback as a suspend-lambda state machine. Label 0 is the first entry:
 * it sets label 1 and calls delay. If delay suspends, the coroutine machinery later re-enters
 * invokeSuspend at label 1. Both paths log and call onDelayElapsed on the controller once. create
 * and invoke let launch start a fresh instance with its own label.
 */
package app.lifecycle.core.jobs;

import com.vhu.x.NativeBridge;

import app.settings.StringSetting;
import app.logging.debug.TaggedLogger;

import kotlin.ResultKt;

import app.util.text.codec.decoder.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

// Suspends for delayMillis, then notifies the controller.
public final class DelayedActionCoroutine extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    /**
     * 0 before the delay, 1 after suspending in it; any other value throws.
     */
    public int label;
    public final DelayedAction controller;
    public final long delayMillis;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                long millis = this.delayMillis;
                // Set before calling delay so that a resumed call lands in case 1.
                this.label = 1;
                // delay returns the suspended marker when it actually waits; if it finishes
                // without suspending, the callback runs right here instead of in case 1.
                if (kotlinx.coroutines.DelayKt.delay(millis, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                TaggedLogger.log(StringSetting.instance, StringDecoder.decode(new byte[]{}, 91), NativeBridge.decodeString(new byte[]{}, 225), (Throwable) null, 4, (Object) null);
                this.controller.onDelayElapsed();
                return Unit.INSTANCE;
            case 1:
                // After cancel, the resumed result carries the CancellationException and this
                // throws, so the callback below is skipped.
                ResultKt.throwOnFailure(result);
                TaggedLogger.log(StringSetting.instance, StringDecoder.decode(new byte[]{}, 91), NativeBridge.decodeString(new byte[]{}, 225), (Throwable) null, 4, (Object) null);
                this.controller.onDelayElapsed();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 131));
        }
    }

    public DelayedActionCoroutine(long delayMillis, DelayedAction delayedAction, Continuation<? super DelayedActionCoroutine> continuation) {
        // Arity 1 matches Function1, whose only argument is the continuation.
        super(1, (Continuation) continuation);
        this.delayMillis = delayMillis;
        this.controller = delayedAction;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // Copies the delay and controller into a new instance bound to the given continuation,
        // with label starting at 0.
        return (Continuation<Unit>) (Continuation) new DelayedActionCoroutine(this.delayMillis, this.controller, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Continuation<? super Unit> continuation) {
        // Passing Unit as the result enters case 0, where throwOnFailure does not throw.
        return ((DelayedActionCoroutine) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
