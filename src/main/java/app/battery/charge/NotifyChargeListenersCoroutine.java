/*
 * Kotlin suspend-lambda body launched by ChargeMonitor.updateCharging in the default-dispatcher
 * scope. It has no suspension point, so label stays 0 and invokeSuspend runs once. It rethrows a
 * failed result, then walks the listener registry with the shared ChargeLevelConsumer, which
 * passes each listener the flag stored at that moment. invoke chains create and invokeSuspend.
 */
package app.battery.charge;

import kotlin.ResultKt;
import app.text.codec.strings.util.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Passes the current charging state to every registered listener
public final class NotifyChargeListenersCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((NotifyChargeListenersCoroutine) (Object) create((CoroutineScope) scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        invalidState:
        {
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    (ChargeMonitor.getListenerRelay()).forEach(ChargeMonitor.getLevelConsumer());
                    return Unit.INSTANCE;
                default:
                    break invalidState;
            }
        }

        // Reached only for a label other than 0, which this body never sets.
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 241));
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The lambda captures nothing, so create ignores value and only carries the completion
        // along.
        return  (Continuation)(new NotifyChargeListenersCoroutine((Continuation) completion));
    }

    public NotifyChargeListenersCoroutine(Continuation<? super NotifyChargeListenersCoroutine> completion) {
        super(2, (Continuation) completion);
    }
}
