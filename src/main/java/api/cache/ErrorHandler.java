/*
 * Reports a failed flow of address resources and then emits one error resource to the same
 * collector, with the message chosen by whether the network is connected. invoke builds a fresh
 * instance for each failure, stores the collector and cause in its fields, and runs invokeSuspend
 * from label 0. If emit suspends, the coroutine runtime later re-enters invokeSuspend, and the
 * label set just before that emit sends it to the finishing branch.
 */
package api.cache;

import com.vhu.x.NativeBridge;

import kotlin.ResultKt;
import app.cache.files.NetworkUtils;
import app.geo.ipinfo.RegeoAddress;
import app.log.core.Logger2;
import app.reactive.lifecycle.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.FlowCollector;

// Flow catch handler: logs the failure and emits an error resource depending on connectivity.
public final class ErrorHandler extends SuspendLambda
        implements Function3<FlowCollector<? super Resource<RegeoAddress>>, Throwable, Continuation<? super Unit>, Object> {
    /**
     * Set only by invoke, and nulled before either emit so the suspended instance no longer holds
     * the collector.
     */
    private Object collector;
    public Object cause;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Labels 1 and 2 mean a resume after one of the two emits, so the only work left is to
        // rethrow a failed emit result. Any other nonzero label is an invalid state.
        if (label != 0) {
            if (!(label == 1 || label == 2)) {
                throw new IllegalStateException(
                        NativeBridge.decodeString(new byte[]{}, 238));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            FlowCollector collector = (FlowCollector) this.collector;
            Throwable cause = (Throwable) this.cause;
            cause.printStackTrace();
            // Appends the throwable's message to a fixed prefix. A null message still produces a
            // log line, because Intrinsics.stringPlus turns it into text.
            Logger2.announce(
                    Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{}, 76), cause.getMessage()));
            // The connected and offline branches differ only in their message and in the label
            // they resume at: 1 when connected, 2 when offline.
            if (NetworkUtils.instance.isNetworkConnected()) {
                Resource.Named named = new Resource.Named<>(NativeBridge.decodeString(new byte[]{}, 82), null, 2, null);
                this.collector = null;
                this.label = 1;
                if (collector.emit(named, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            } else {
                Resource.Named named = new Resource.Named<>(NativeBridge.decodeString(new byte[]{}, 202), null, 2, null);
                this.collector = null;
                this.label = 2;
                if (collector.emit(named, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
        }
        return Unit.INSTANCE;
    }

    public ErrorHandler(Continuation<? super ErrorHandler> completion) {
        super(3, (Continuation) completion);
    }

    @Override
    public final Object invoke(FlowCollector<? super Resource<RegeoAddress>> collector, Throwable cause,
            Continuation<? super Unit> completion) {
        ErrorHandler handler = new ErrorHandler((Continuation) completion);
        handler.collector = collector;
        handler.cause = cause;
        return handler.invokeSuspend(Unit.INSTANCE);
    }
}
