/*
 * Serves as the handler that initViews passes to Flow.catch. It ignores the collector and the
 * throwable and emits nothing, so an upstream error ends the charge-state flow quietly instead of
 * propagating to the collecting coroutine.
 */
package app.monitor.receiver;

import app.battery.charge.ChargeMonitor.ChargeState;
import app.guard.check.text.StringDecoder;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorHandler extends SuspendLambda
        implements Function3<FlowCollector<? super ChargeState>, Throwable, Continuation<? super Unit>, Object> {
    public int label;

    public ErrorHandler(Continuation<? super ErrorHandler> completion) {
        super(3, (Continuation) completion);
    }

    @Override
    public final Object invoke(FlowCollector<? super ChargeState> collector,
                               Throwable th,
                               Continuation<? super Unit> completion) {
        // A fresh instance with label 0 is created for each call, so the throw branch in
        // invokeSuspend is not reached through this path.
        return new ErrorHandler((Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 230));
        }
        ResultKt.throwOnFailure(o);
        return Unit.INSTANCE;
    }
}
