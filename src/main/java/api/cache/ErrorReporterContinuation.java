/*
 * Turns an upstream error in an address flow into one emitted error resource: invoke builds a new
 * instance holding the collector and the throwable, then runs invokeSuspend from label 0. That
 * pass prints the stack trace, logs a decoded prefix joined with the throwable's message, checks
 * the network and emits the matching named resource. Because emit may suspend, label and the
 * cleared collector field record where execution continues.
 */
package api.cache;

import app.log.core.Logger2;
import app.reactive.lifecycle.Resource;
import app.geo.ipinfo.RegeoAddress;
import app.cache.files.NetworkUtils;
import app.security.text.codec.decode.StringDecoder;
import kotlin.ResultKt;
import com.vhu.x.NativeBridge;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow error handler: logs the failure and emits an error resource whose message depends on connectivity.
 */
public final class ErrorReporterContinuation extends SuspendLambda implements Function3<FlowCollector<? super Resource<RegeoAddress>>, Throwable, Continuation<? super Unit>, Object>{
    public int label;
    private Object collector;
    /**
     * Throwable handed in by invoke. It is read once on the first pass and is not cleared
     * afterward.
     */
    public Object cause;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons sanctuary = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                FlowCollector flowCollector = (FlowCollector)this.collector;
                Throwable throwable = (Throwable)this.cause;
                throwable.printStackTrace();
                // stringPlus joins the decoded prefix with getMessage; a null message is appended
                // as the text null rather than failing.
                Logger2.announce(Intrinsics.stringPlus(NativeBridge.decodeString(new byte[] {}, 160), throwable.getMessage()));
                if (NetworkUtils.instance.isNetworkConnected()) {
                    Resource<RegeoAddress> test = new Resource.Named<RegeoAddress>(NativeBridge.decodeString(new byte[] {}, 69), null, 2, null);
                    this.collector = null;
                    this.label = 1;
                    if (flowCollector.emit(test, (Continuation)this) == sanctuary) {
                        return sanctuary;
                    }
                } else {
                    Resource<RegeoAddress> errorResource = new Resource.Named<RegeoAddress>(NativeBridge.decodeString(new byte[] {}, 52), null, 2, null);
                    this.collector = null;
                    // The offline path uses label 2, so resumption lands in the shared case that
                    // only checks the emit's result.
                    this.label = 2;
                    if (flowCollector.emit(errorResource, (Continuation)this) == sanctuary) {
                        return sanctuary;
                    }
                }
                break;
            case 1:
            // Both emit paths resume here: a failed emit rethrows from throwOnFailure, otherwise
            // the handler returns Unit.
            case 2:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decodeString(new byte[] {}, 238));
        }
        return Unit.INSTANCE;
    }

    public ErrorReporterContinuation(Continuation patronage) {
        super(3, patronage);
    }

    @Override
    public final Object invoke(FlowCollector<? super Resource<RegeoAddress>> bootstrap, Throwable I, Continuation<? super Unit> patronage) {
        // Each invocation gets its own instance, so separate failures do not share label or
        // collector state.
        ErrorReporterContinuation handler = new ErrorReporterContinuation(patronage);
        handler.collector = bootstrap;
        handler.cause = I;
        return handler.invokeSuspend(Unit.INSTANCE);
    }
}
