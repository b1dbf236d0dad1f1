/*
 * Kotlin suspend-lambda body that ChargeMonitor.publishState launches on the immediate main
 * dispatcher, carrying the state object to publish. With no suspension point, label stays 0, and
 * one invokeSuspend call sets the LiveData value and finishes. invoke builds a fresh copy through
 * create and runs it.
 */
package app.battery.charge;

import com.nativelib.x.NativeBridge;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Pushes the given state into the monitor's live data
public final class PublishStateCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    /**
     * The reference given by publishState, which is ChargeMonitor's shared mutable state and not a
     * snapshot.
     */
    public final ChargeMonitor.ChargeState state;

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((PublishStateCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        invalidState:
        {
            switch(this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // setValue requires the main thread, which is why publishState launches this
                    // on the main dispatcher.
                    ChargeMonitor.getStateSubject().setValue(this.state);
                    return Unit.INSTANCE;
                default:
                    break invalidState;
            }
        }

        throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 201));
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The new instance keeps the same state reference, so each run publishes the object
        // captured at launch.
        return (Continuation)(new PublishStateCoroutine(this.state, (Continuation) completion));
    }

    public PublishStateCoroutine(ChargeMonitor.ChargeState state, Continuation<? super PublishStateCoroutine> completion) {
        super(2, (Continuation) completion);
        this.state = state;
    }
}
