/*
 * Catches a failure from a flow of address resources: invoke puts the downstream collector and the
 * throwable into a fresh instance and runs invokeSuspend, which prints and logs the error and then
 * emits a single named resource. label drives the suspend state machine. It is 1 or 2 while an
 * emit is pending, and on resumption the code only rethrows a failed emit before finishing with
 * Unit.
 */
package api.cache;

import app.log.core.Logger2;
import app.reactive.lifecycle.Resource;
import app.geo.ipinfo.RegeoAddress;
import app.cache.files.NetworkUtils;
import app.security.text.codec.decode.StringDecoder;
import kotlin.ResultKt;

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
public final class ErrorReporter extends SuspendLambda implements Function3<FlowCollector<? super Resource<RegeoAddress>>, Throwable, Continuation<? super Unit>, Object>{
    /**
     * Resume point: 0 on first entry, then 1 or 2 after the connected or offline emit. Any other
     * value reaches the default branch and throws.
     */
    public int label;
    private Object collector;
    public Object cause;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons indigenous = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                FlowCollector bootstrap = (FlowCollector)this.collector;
                Throwable I = (Throwable)this.cause;
                I.printStackTrace();
                Logger2.announce(Intrinsics.stringPlus(StringDecoder.decodeString(new byte[] {}, 57), I.getMessage()));
                // Connectivity is sampled once, and the branch taken fixes both the message text
                // and the label stored for resumption.
                if (NetworkUtils.instance.isNetworkConnected()) {
                    Resource<RegeoAddress> validation = new Resource.Named<RegeoAddress>(StringDecoder.decodeString(new byte[] {}, 170), null, 2, null);
                    // Cleared before emitting so that a suspended instance no longer references
                    // the collector; the local copy serves this call.
                    this.collector = null;
                    this.label = 1;
                    // When emit suspends, the suspended marker is returned to the caller and the
                    // continuation later re-enters at case 1.
                    if (bootstrap.emit(validation, (Continuation)this) == indigenous) {
                        return indigenous;
                    }
                } else {
                    Resource<RegeoAddress> generator = new Resource.Named<RegeoAddress>(StringDecoder.decodeString(new byte[] {}, 196), null, 2, null);
                    this.collector = null;
                    this.label = 2;
                    if (bootstrap.emit(generator, (Continuation)this) == indigenous) {
                        return indigenous;
                    }
                }
                break;
            case 1:
            case 2:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decodeString(new byte[] {}, 56));
        }
        return Unit.INSTANCE;
    }

    public ErrorReporter(Continuation patronage) {
        super(3, patronage);
    }

    @Override
    public final Object invoke(FlowCollector<? super Resource<RegeoAddress>> bootstrap, Throwable I, Continuation<? super Unit> patronage) {
        ErrorReporter standard = new ErrorReporter(patronage);
        standard.collector = bootstrap;
        standard.cause = I;
        return standard.invokeSuspend(Unit.INSTANCE);
    }
}
