/*
 * Runs as the body of the coroutine that AdResultType.register launches. It turns ChargeMonitor's
 * state LiveData into a flow, wraps it with ErrorHandler through Flow.catch, and collects it with
 * collectLatest using AdResultType's sync block. A newer state therefore cancels the handling of
 * the previous one. Because a LiveData-backed flow does not complete on its own, the coroutine
 * normally stays suspended until the job is cancelled.
 */
package app.monitor.receiver;

import androidx.lifecycle.LiveData;

import app.battery.charge.ChargeMonitor;
import app.battery.charge.ChargeMonitor.ChargeState;
import app.guard.check.text.StringDecoder;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;

// Collects the charge states, ignoring errors, and hands the latest one to the sync block.
public final class initViews extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;

    public initViews(Continuation<? super initViews> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object obj,
                                           Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new initViews((Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope,
                               Continuation<? super Unit> completion) {
        return ((initViews) (Object) create(coroutineScope,
                completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Only labels 0 and 1 are valid. Any other value means the state machine was
                // resumed wrongly.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 134));
            }
            ResultKt.throwOnFailure(o);
        } else {
            ResultKt.throwOnFailure(o);
            LiveData<ChargeState> stateData = ChargeMonitor.getStateData();
            // This throws if ChargeMonitor returns null, before any flow is built.
            Intrinsics.checkParameterIsNotNull(stateData, "$this$asFlow");
            kotlinx.coroutines.flow.Flow stateFlow = androidx.lifecycle.FlowLiveDataConversions.asFlow(stateData);
            ErrorHandler errorHandler = new ErrorHandler(null);
            kotlinx.coroutines.flow.Flow caughtFlow;
            try { // FlowKt.catch(stateFlow, errorHandler): the name is a Java keyword
                caughtFlow = (kotlinx.coroutines.flow.Flow) kotlinx.coroutines.flow.FlowKt.class.getMethod("catch",
                        kotlinx.coroutines.flow.Flow.class, kotlin.jvm.functions.Function3.class).invoke(null, stateFlow, errorHandler);
            } catch (ReflectiveOperationException e) {
                // A missing or inaccessible catch method ends the coroutine with this exception
                // rather than collecting unguarded.
                throw new IllegalStateException(e);
            }
            Function2 action = AdResultType.getSyncBlock();
            // The label is set before collectLatest so that a resume after suspension takes the
            // label 1 branch and only checks the result.
            this.label = 1;
            Object result = kotlinx.coroutines.flow.FlowKt.collectLatest(caughtFlow, action, this);
            // Any non-suspended result from collectLatest is replaced with Unit, so the coroutine
            // completes with Unit whether collection ended normally or through ErrorHandler.
            if (result != coroutineSuspended) {
                result = Unit.INSTANCE;
            }
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}
