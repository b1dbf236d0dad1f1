/*
 * Emits one error resource to the collector it is created with and then finishes. It runs the same
 * state machine as FlowSource, but takes its message from StringDecoder. create binds a new
 * instance to the collector, and invoke starts it at label 0.
 */
package api.cache;

import com.vhu.x.NativeBridge;

import kotlin.ResultKt;
import app.strings.StringDecoder;
import app.geo.ipinfo.RegeoAddress;
import app.reactive.lifecycle.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.FlowCollector;

// Suspend lambda: emits a single error resource to the collector.
public final class RetryEmitter extends SuspendLambda
        implements Function2<FlowCollector<? super Resource<RegeoAddress>>, Continuation<? super Unit>, Object> {
    private Object collector;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Label 1 means the emit already ran and suspended, so on resume only a failed result is
        // rethrown. Any other nonzero label throws.
        if (label != 0) {
            if (label == 1) {
                ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException(
                        NativeBridge.decodeString(new byte[]{}, 232));
            }
        } else {
            ResultKt.throwOnFailure(result);
            FlowCollector collector = (FlowCollector) this.collector;
            Resource.Named named = new Resource.Named<>(StringDecoder.decode(new byte[]{}, 112), null, 2, null);
            // Set before emit so that a suspended emit resumes past it instead of sending the
            // resource a second time.
            this.label = 1;
            if (collector.emit(named, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    public RetryEmitter(Continuation<? super RetryEmitter> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        RetryEmitter emitter = new RetryEmitter((Continuation) completion);
        emitter.collector = value;
        return (Continuation<Unit>) (Continuation) emitter;
    }

    @Override
    public final Object invoke(FlowCollector<? super Resource<RegeoAddress>> collector, Continuation<? super Unit> completion) {
        // Creating a new instance on each call keeps concurrent collections from sharing the
        // collector field or the label.
        return ((RetryEmitter) (Object) create(collector, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
