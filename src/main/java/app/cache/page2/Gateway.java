/*
 * Fronts a CpuAdLoader and is itself a lazily created singleton reached through getInstance. Each
 * Gateway builds its loader on first use via ClientFactory. fetchSession passes a keyword request
 * straight through. awaitDefault suspends on the loader's default ad request, then notifies
 * plugins with code 2 and the success flag before returning that same result.
 */
package app.cache.page2;

import com.vhu.x.NativeBridge;

import kotlin.LazyKt;
import app.cpu.feed.ad.BaseSection;
import app.plugin.bridge.PluginHost;
import app.cache.pages3.CpuAdLoader;
import analytics.core.ApiResult;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Gateway {
    public static final Companion Companion;
    private static final Lazy<Gateway> lazyInstance;
    public static final String TAG;
    /**
     * The loader is not built with the Gateway; the first getImpl call runs ClientFactory, and
     * later calls reuse that loader.
     */
    private final Lazy lazyImpl;

    private Gateway() {
        this.lazyImpl = LazyKt.lazy(ClientFactory.INSTANCE);
    }

    private final CpuAdLoader getImpl() {
        return (CpuAdLoader) lazyImpl.getValue();
    }

    /**
     * Unlike awaitDefault, this path does not notify plugins; the loader's result or suspension
     * marker is returned unchanged.
     */
    public final Object fetchSession(String key, int type, Continuation<? super ApiResult<BaseSection>> cont) {
        return getImpl().fetchCpuAdByKeyword(key, type, cont);
    }

    public final Object awaitDefault(Continuation<? super ApiResult<BaseSection>> cont) {
        // Only a label and the result are kept across suspension, because nothing else is needed
        // after the loader returns.
        final class AwaitDefaultContinuation extends ContinuationImpl {
            int label;
            Object result;

            AwaitDefaultContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object value) {
                this.result = value;
                this.label |= Integer.MIN_VALUE;
                // Re-enters awaitDefault with this continuation, which the flagged label marks as
                // a resume into state 1.
                return Gateway.this.awaitDefault(this);
            }
        }
        AwaitDefaultContinuation cont2;
        // A resumed call carries the flagged label; otherwise a fresh continuation starts at label 0.
        if (cont instanceof AwaitDefaultContinuation && (((AwaitDefaultContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            cont2 = (AwaitDefaultContinuation) cont;
            cont2.label -= Integer.MIN_VALUE;
        } else {
            cont2 = new AwaitDefaultContinuation(cont);
        }
        Object result = cont2.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (cont2.label) {
            // Label 0 starts the request; label 1 is reached when the loader suspended and later
            // resumed with its result.
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                cont2.label = 1;
                result = getImpl().fetchDefaultCpuAd(cont2);
                // On suspension the marker goes back to the caller; otherwise the result is used
                // immediately below.
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means a resume into a state this method never sets.
                throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 236));
        }
        ApiResult result2 = (ApiResult) result;
        PluginHost host = PluginHost.instance;
        // Gateway reports with code 2, where Fetcher.fetchPageWith uses 1; the result itself is
        // returned unmodified.
        host.notifyPlugins(2, ((ApiResult) result2).isSuccess());
        return result2;
    }

    public static final Gateway getInstance() {
        return Companion.getInstance();
    }

    static {
        Companion = new Companion(null);
        // Only the initializer is stored here; no Gateway exists until getInstance first reads the
        // lazy.
        lazyInstance = LazyKt.lazy(GatewayFactory.INSTANCE);
        TAG = NativeBridge.decodeString(new byte[]{}, 97);
    }

    /**
     * Lets GatewayFactory construct the otherwise private instance; the marker argument is
     * ignored.
     */
    public Gateway(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }

    public static final class Companion {
        private Companion() {
        }

        private final Gateway resolve() {
            return (Gateway) Gateway.getLazyInstance().getValue();
        }

        public final Gateway getInstance() {
            return resolve();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
