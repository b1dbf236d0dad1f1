/*
 * Routes CPU feed and ad requests to one of two repositories, chosen anew on every call by
 * comparing the current session slot id with a fixed key. fetchList and fetchWithConfig hand their
 * work straight to the chosen source. fetchPageWith is a suspending state machine: it requests an
 * ad by placement or by keyword, reports the outcome to plugins, and for type 1 with data also
 * awaits a readiness check and logs it. A single Fetcher is created lazily through FetcherFactory
 * and reached via getInstance or the Companion.
 */
package app.cache.page2;

import com.vhu.x.NativeBridge;

import java.util.List;

import kotlin.ResultKt;
import app.cpu.feed.ad.BaseSection;
import app.plugin.bridge.PluginHost;
import app.feed.news.cpu.data.source.CpuFeedSource;
import app.cache.pages3.CpuFeedRepository;
import app.cache.pages3.PageRepository;
import analytics.core.ApiResult;
import app.remote.data.SessionConfig;
import app.ads.AdSlot;
import app.ads.NamePair;
import app.cache.download.remote.data.log.LogModule;
import app.logging.debug.TaggedLogger;
import app.util.text.codec.impl.StringDecoder;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Fetcher {
    public static final Companion Companion;
    /**
     * Holds the shared instance; kotlin's lazy runs FetcherFactory once on the first getValue,
     * synchronized by default, so all getInstance callers share one Fetcher.
     */
    private static final Lazy<Fetcher> facade$delegate;
    public static final String TAG;

    private Fetcher() {
    }

    public static final Lazy getLazy() {
        return facade$delegate;
    }

    /**
     * The source is resolved at call time, so a change of current slot between two calls can send
     * them to different repositories.
     */
    public final Object fetchList(int type, Continuation<? super ApiResult<List<NamePair>>> cont) {
        return resolveImpl().fetchFeedList(type, cont);
    }

    // Picks the repository matching the current slot id.
    public final CpuFeedSource resolveImpl() {
        // A key equal to the decoded constant selects the CpuFeedRepository singleton; every other
        // key selects the PageRepository singleton.
        return Intrinsics.areEqual(getCurrentKey(), StringDecoder.decodeString(new byte[]{}, 94)) ? CpuFeedRepository.Companion.getInstance() : PageRepository.Companion.getInstance();
    }

    public final Object fetchWithConfig(NamePair placement, Continuation<? super BaseSection> cont) {
        NamePair placement2;
        // A null placement is replaced by a NamePair built from two fixed decoded strings, so
        // saveAdResult receives that pair instead of null.
        if (placement == null) {
            placement2 = new NamePair(StringDecoder.decodeString(new byte[]{}, 25), NativeBridge.decodeString(new byte[]{}, 194));
        } else {
            placement2 = placement;
        }
        return resolveImpl().saveAdResult(placement2, cont);
    }

    public final String getCurrentKey() {
        // A missing current slot and a slot with a null id each fall back to their own fixed
        // decoded string.
        AdSlot adSlot = SessionConfig.Companion.getInstance().getCurrentItem();
        String key;
        if (adSlot == null) {
            key = NativeBridge.decodeString(new byte[]{}, 176);
        } else {
            key = adSlot.getSlotId();
            if (key == null) {
                key = StringDecoder.decodeString(new byte[]{}, 128);
            }
        }
        return key;
    }

    public final Object fetchPageWith(String adId, NamePair placement, int type, Continuation<? super ApiResult<BaseSection>> cont) {
        // Keeps what must survive suspension: label is the resume point, L$0 holds the Fetcher for
        // labels 1 and 2 or the ApiResult for label 3, and savedCount holds type.
        final class FetchPageWithContinuation extends ContinuationImpl {
            int label;
            Object result;
            Object L$0;
            int savedCount;

            FetchPageWithContinuation(Continuation cont) {
                super(cont);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                // Re-enters fetchPageWith with placeholder arguments; the real values come back
                // from the fields, and the sign bit set just above marks the call as a resume.
                return Fetcher.this.fetchPageWith(null, null, 0, this);
            }
        }
        FetchPageWithContinuation cont2;
        // A resumed call carries the flagged label; otherwise a fresh continuation starts at label 0.
        if (cont instanceof FetchPageWithContinuation && (((FetchPageWithContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            cont2 = (FetchPageWithContinuation) cont;
            cont2.label -= Integer.MIN_VALUE;
        } else {
            cont2 = new FetchPageWithContinuation(cont);
        }
        Object obj = cont2.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ApiResult adResult;

        // Label 3 resumes after isAdReady: the saved ApiResult is restored and obj already holds
        // the readiness Boolean, so control goes straight to logging.
        if (cont2.label == 3) {
            adResult = (ApiResult) cont2.L$0;
            ResultKt.throwOnFailure(obj);
        } else {
            Fetcher fetcher;
            switch (cont2.label) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    // Labels 2 and 1 record which request was issued; both resume into the same
                    // branch because each yields an ApiResult.
                    if (placement != null) {
                        CpuFeedSource resolveImpl = resolveImpl();
                        cont2.L$0 = this;
                        cont2.savedCount = type;
                        cont2.label = 2;
                        obj = resolveImpl.requestAdByPlacement(adId, placement, type, cont2);
                        // When the source suspends, the marker is passed up to the caller and
                        // invokeSuspend later re-enters with the result.
                        if (obj == suspended) {
                            return suspended;
                        }
                    } else {
                        CpuFeedSource resolveImpl2 = resolveImpl();
                        cont2.L$0 = this;
                        cont2.savedCount = type;
                        cont2.label = 1;
                        obj = resolveImpl2.requestAdByKeyword(adId, type, cont2);
                        if (obj == suspended) {
                            return suspended;
                        }
                    }
                    // With no suspension the result is available at once and execution continues
                    // as a resumed call would.
                    fetcher = this;
                    adResult = (ApiResult) obj;
                    break;
                case 1:
                case 2:
                    // After resumption the method parameters are placeholders, so type and the
                    // Fetcher are taken from the continuation instead.
                    type = cont2.savedCount;
                    fetcher = (Fetcher) cont2.L$0;
                    ResultKt.throwOnFailure(obj);
                    adResult = (ApiResult) obj;
                    break;
                default:
                    // Any other label means the continuation was resumed in a state this method
                    // never sets.
                    throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 106));
            }
            // Plugins get code 1 and the success flag for every completed request, before the type
            // check.
            PluginHost.instance.notifyPlugins(1, adResult.isSuccess());
            BaseSection section = (BaseSection) adResult.getData();
            // Example: type 2, or type 1 with null data, returns the result here without a
            // readiness check; only type 1 with data goes on.
            if (type != 1 || section == null) {
                return adResult;
            }
            CpuFeedSource source = fetcher.resolveImpl();
            // The result is saved so it can still be returned once isAdReady resumes.
            cont2.L$0 = adResult;
            cont2.label = 3;
            obj = source.isAdReady(section, cont2);
            if (obj == suspended) {
                return suspended;
            }
        }
        // The readiness flag is only logged; the value returned is the original ApiResult,
        // whatever the flag.
        boolean cached = (Boolean) obj;
        TaggedLogger.log$default(LogModule.CPU_FEED, StringDecoder.decodeString(new byte[]{}, 30),
                Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{}, 26), cached), null, 4, null);
        return adResult;
    }

    /**
     * Lets FetcherFactory construct the otherwise private instance; the marker argument is
     * ignored.
     */
    public Fetcher(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final Fetcher getInstance() {
        return Companion.invoke();
    }

    static {
        Companion = new Companion(null);
        // Only the initializer is stored here; no Fetcher exists until the lazy is first read.
        facade$delegate = kotlin.LazyKt.lazy(FetcherFactory.INSTANCE);
        TAG = NativeBridge.decodeString(new byte[]{}, 96);
    }

    /**
     * Static access point; invoke reads the same lazy delegate that getInstance uses.
     */
    public static final class Companion {
        private Companion() {
        }

        private final Fetcher resolve() {
            return (Fetcher) Fetcher.getLazy().getValue();
        }

        public final Fetcher invoke() {
            return resolve();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
