/*
 * Runs one page request for a PageLoader as a resumable suspend body. The label field records
 * which suspension point to resume from, and savedSize carries the page number across the first
 * suspension. A reset request asks for page 1 and posts its result to the loader's pending
 * LiveData, then falls back to PageLoader.loadPageSuspend when that result is not a success. Any
 * other request asks for the page after the loader's loadedPages counter and posts to completed.
 * Every path that finishes passes through the closing BannerHost check.
 */
package app.feed.list;

import com.vhu.x.NativeBridge;

import app.ads.NamePair;
import app.ads.internal.BannerHost;
import analytics.core.ApiResult;
import app.remote.data.SessionConfig;
import app.remote.fetch.loader.RequestRouter;
import app.text.StringDecoder;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class LoadPageLambda extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    public final boolean reset;
    public final PageLoader loader;
    /**
     * Holds the page number from case 0, because the local i2 is lost when resolve suspends and
     * this method returns; case 1 reads it back.
     */
    public int savedSize;
    public final String name;
    public final NamePair pair;
    /**
     * 0 is a fresh start, 1 resumes after resolve, and 2 resumes after the fallback fetch; any
     * other value throws.
     */
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2;
        handleResult:
        {
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    // The BannerHost check runs only while the cache is disabled; the entry is
                    // removed when the parsed level is below 2 here, and below 4 in the closing
                    // check.
                    if (!SessionConfig.companion.get().isCacheEnabled()) {
                        if (BannerHost.getInstance().parseLevel(StringDecoder.decodeString(new byte[]{}, 131)) < 2) {
                            BannerHost.getInstance().removeEntry(NativeBridge.decodeString(new byte[]{}, 162));
                        }
                    }
                    // Reset always restarts at page 1; otherwise, with loadedPages at 3, i2
                    // becomes 4.
                    if (this.reset) {
                        i2 = 1;
                    } else {
                        i2 = PageLoader.getLoadedPages(this.loader).get() + 1;
                    }
                    RequestRouter pageSource = PageLoader.getPageSource(this.loader);
                    String str = this.name;
                    NamePair namePair = this.pair;
                    this.savedSize = i2;
                    this.label = 1;
                    obj = pageSource.resolve(str, namePair, i2, this);
                    // On suspension the marker is returned, and the coroutine re-enters at label 1
                    // with the resolved value in obj.
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break;
                case 1:
                    i2 = this.savedSize;
                    ResultKt.throwOnFailure(obj);
                    break;
                case 2:
                    // Resumed after the fallback fetch; only the final check remains
                    ResultKt.throwOnFailure(obj);
                    break handleResult;
                default:
                    throw new IllegalStateException(StringDecoder.decodeString(new byte[]{}, 170));
            }
            ApiResult adResult2 = (ApiResult) obj;
            // Only a success advances the counter, so after a failure the next non-reset call asks
            // for the same page number again.
            if (adResult2.isSuccess()) {
                PageLoader.getLoadedPages(this.loader).set(i2);
            }

            if (this.reset) {
                this.loader.getPending().postValue(adResult2);
                // A failed reset load triggers the fallback lookup, which can post a section to
                // the same pending LiveData; label 2 then skips straight to the closing check.
                if (!adResult2.isSuccess()) {
                    PageLoader pageLoader = this.loader;
                    NamePair namePair2 = this.pair;
                    this.label = 2;
                    if (PageLoader.loadPageSuspend(pageLoader, namePair2, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
            } else {
                this.loader.getCompleted().postValue(adResult2);
            }
        }

        if (!SessionConfig.companion.get().isCacheEnabled()) {
            if (BannerHost.getInstance().parseLevel(StringDecoder.decodeString(new byte[]{}, 30)) < 4) {
                BannerHost.getInstance().removeEntry(NativeBridge.decodeString(new byte[]{}, 104));
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Arity 1 matches Function1, whose only argument is the continuation.
     */
    public LoadPageLambda(boolean z, PageLoader pageLoader, String str, NamePair namePair, Continuation<? super LoadPageLambda> continuation) {
        super(1, (Continuation) continuation);
        this.reset = z;
        this.loader = pageLoader;
        this.name = str;
        this.pair = namePair;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // Builds a fresh instance with label 0 from the same captured arguments, so each invoke
        // starts the state machine from the beginning.
        return (Continuation<Unit>) (Continuation) new LoadPageLambda(this.reset, this.loader, this.name, this.pair, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((LoadPageLambda) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
