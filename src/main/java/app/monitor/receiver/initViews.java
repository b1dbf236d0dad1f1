package app.monitor.receiver;

import androidx.lifecycle.LiveData;

import app.battery.charge.ChargeMonitor;
import app.battery.charge.ChargeState;
import app.guard.check.text.StringDecoder;
import app.runtime.support.async.internal.helper.LazyFactory;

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
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 134));
            }
            LazyFactory.throwOnFailure(o);
        } else {
            LazyFactory.throwOnFailure(o);
            LiveData<ChargeState> stateData = ChargeMonitor.getStateData();
            Intrinsics.oOo00oo0(stateData, "$this$asFlow");
            oOoOoo.oOoo0o0O.o0OOOO00_2 asFlowBlock = new oOoOoo.oOoo0o0O.o0OOOO00_2(stateData, null);
            oooOOo0o.oo00o0o0.oOO00O0o.o0OOOO00_2 stateFlow =
                    new oooOOo0o.oo00o0o0.oOO00O0o.o0OOOO00_2<>(asFlowBlock);
            ErrorHandler errorHandler = new ErrorHandler(null);
            oooOOo0o.oo00o0o0.oOO00O0o.o0oO0Oo0_2 caughtFlow =
                    new oooOOo0o.oo00o0o0.oOO00O0o.o0oO0Oo0_2(stateFlow, errorHandler);
            Function2 action = AdResultType.getSyncBlock();
            this.label = 1;
            int defaultValue = oooOOo0o.oo00o0o0.oOO00O0o.oooo0oOO_2.oo00o0o0;
            oooOOo0o.oo00o0o0.oOO00O0o.oOooo_2 transform =
                    new oooOOo0o.oo00o0o0.oOO00O0o.oOooo_2(action, null);
            Object result = LazyFactory.fuse(new oooOOo0o.oo00o0o0.oOO00O0o.o0000O0O.oOo00oo0<>(transform,
                            caughtFlow, null, 0, null, 28), null, 0, BufferOverflow.SUSPEND, 1, null)
                    .o0Oo0OO(oooOOo0o.oo00o0o0.oOO00O0o.o0000O0O.oooo0oOO_2.oOo00oo0,
                    this);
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
