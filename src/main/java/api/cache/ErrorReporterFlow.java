/*
 * Recovers a flow of address resources from an exception by emitting one error resource. invoke
 * copies the collector and throwable into a new instance and calls invokeSuspend. The first pass
 * logs, checks connectivity and emits, returning the suspended marker if emit has to wait. The
 * resumed call, at label 1 or 2, checks the emit result and completes with Unit.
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
public final class ErrorReporterFlow extends SuspendLambda implements Function3<FlowCollector<? super Resource<RegeoAddress>>, Throwable, Continuation<? super Unit>, Object>{
    public int label;
    /**
     * Set by invoke and nulled before the emit, so while emit runs the collector is reachable only
     * through the local variable.
     */
    private Object collector;
    public Object cause;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons sanctuary = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                FlowCollector audience = (FlowCollector)this.collector;
                Throwable I = (Throwable)this.cause;
                I.printStackTrace();
                // The stack trace goes to standard error, and the message goes to Logger2 prefixed
                // by a decoded string.
                Logger2.announce(Intrinsics.stringPlus(StringDecoder.decodeString(new byte[] {}, 239), I.getMessage()));
                if (NetworkUtils.instance.isNetworkConnected()) {
                    Resource<RegeoAddress> beneath = new Resource.Named<RegeoAddress>(NativeBridge.decodeString(new byte[] {}, 124), null, 2, null);
                    this.collector = null;
                    // Connected path: label 1, so that re-entry skips the logging and emit steps
                    // already done.
                    this.label = 1;
                    if (audience.emit(beneath, (Continuation)this) == sanctuary) {
                        return sanctuary;
                    }
                } else {
                    Resource<RegeoAddress> infrequent = new Resource.Named<RegeoAddress>(StringDecoder.decodeString(new byte[] {}, 192), null, 2, null);
                    this.collector = null;
                    this.label = 2;
                    if (audience.emit(infrequent, (Continuation)this) == sanctuary) {
                        return sanctuary;
                    }
                }
                break;
            case 1:
            case 2:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Reached for any label outside 0 to 2, which no path in this class assigns.
                throw new IllegalStateException(NativeBridge.decodeString(new byte[] {}, 251));
        }
        return Unit.INSTANCE;
    }

    public ErrorReporterFlow(Continuation<? super ErrorReporterFlow> patronage) {
        // Arity 3 covers the collector, the throwable and the continuation of the Function3
        // signature.
        super(3, (Continuation)patronage);
    }

    @Override
    public final Object invoke(FlowCollector<? super Resource<RegeoAddress>> bootstrap, Throwable I, Continuation<? super Unit> patronage) {
        ErrorReporterFlow appear = new ErrorReporterFlow((Continuation)patronage);
        appear.collector = bootstrap;
        appear.cause = I;
        return appear.invokeSuspend(Unit.INSTANCE);
    }
}
