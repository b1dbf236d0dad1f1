/*
 * Keeps paging state for a feed and spaces placeholder items through it. loadPage launches a
 * LoadPageLambda, which requests pages through the RequestRouter, advances loadedPages on success
 * and posts results to the pending or completed LiveData. fetchPage is the fallback lookup that
 * posts a found section to pending. insertPlaceholders adds a NamedRef every pageSize() entries.
 * It uses first and offset across calls, so spacing continues from one list batch to the next
 * until a reset call clears them.
 */
package app.feed.list;

import android.content.Context;

import com.vhu.x.NativeBridge;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.lifecycle.MutableLiveData;

import app.ads.NamePair;
import app.cpu.feed.ad.BaseSection;
import app.cpu.feed.ad.NamedRef;
import analytics.core.ApiResult;
import app.plugin.bridge.ItemBinders;
import app.client.common.task.AdReporter;
import app.remote.data.SessionConfig;
import app.remote.fetch.loader.RequestRouter;
import app.text.StringDecoder;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PageLoader {

    public static final boolean enabled = true;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final String TAG = StringDecoder.decodeString(new byte[]{}, 0);
    private static final String KEY_NAME = StringDecoder.decodeString(new byte[]{}, 233);
    /**
     * Receives results of non-reset loads, while pending receives reset loads and fallback
     * sections.
     */
    private final MutableLiveData<ApiResult<BaseSection>> completed;
    /**
     * True until the first placeholder is inserted; while true, pageSize() uses the retry count
     * instead of the max item count.
     */
    private boolean first;
    private final RequestRouter pageSource;
    private final MutableLiveData<ApiResult<BaseSection>> pending;

    private AtomicInteger loadedPages;
    /**
     * Number of entries left after the last placeholder of the previous call; the next call
     * shortens its first gap by this amount.
     */
    private int offset;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public PageLoader(RequestRouter requestRouter) {
        Intrinsics.checkNotNullParameter(requestRouter, NativeBridge.decodeString(new byte[]{}, 41));
        this.pageSource = requestRouter;
        this.pending = new MutableLiveData<>();
        this.completed = new MutableLiveData<>();
        this.loadedPages = new AtomicInteger(0);
        this.first = true;
    }

    public static final RequestRouter getPageSource(PageLoader pageLoader) {
        return pageLoader.pageSource;
    }

    /**
     * Suspends on RequestRouter.lookup and posts a success wrapping the returned section to
     * pending; a null section posts nothing.
     */
    private final Object fetchPage(NamePair namePair, Continuation<? super Unit> continuation) {
        final class FetchPageContinuation extends ContinuationImpl {
            public int label;
            public Object loader;
            public Object result;

            public FetchPageContinuation(Continuation continuation) { super(continuation); }

            @Override
            public final Object invokeSuspend(Object obj) {
                this.result = obj;
                // The high bit marks this continuation as resuming, so the call below reuses it
                // instead of wrapping it in a new one.
                this.label |= Integer.MIN_VALUE;
                // The null pair is harmless because the resumed path at label 1 never reads
                // namePair.
                return PageLoader.loadPageSuspend(PageLoader.this, null, this);
            }
        }

        Object obj;
        FetchPageContinuation cont;
        // Reuse the continuation when resuming, otherwise start a new one
        if (continuation instanceof FetchPageContinuation) {
            cont = (FetchPageContinuation) continuation;
            // The flag is cleared before the switch so that label again holds only the state
            // number.
            if ((cont.label & Integer.MIN_VALUE) != 0) {
                cont.label -= Integer.MIN_VALUE;
            } else {
                cont = new FetchPageContinuation(continuation);
            }
        } else {
            cont = new FetchPageContinuation(continuation);
        }
        obj = cont.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PageLoader pageLoader;
        switch (cont.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                RequestRouter requestRouter = this.pageSource;
                // The loader is saved so that case 1 can restore it after resumption.
                cont.loader = this;
                cont.label = 1;
                obj = requestRouter.lookup(namePair, cont);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                pageLoader = this;
                break;
            case 1:
                pageLoader = (PageLoader) cont.loader;
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decodeString(new byte[]{}, 142));
        }
        BaseSection baseSection = (BaseSection) obj;
        if (baseSection != null) {
            MutableLiveData mutableLiveData = pageLoader.pending;

            mutableLiveData.postValue(ApiResult.FACTORY.success(baseSection));
        }

        return Unit.INSTANCE;
    }

    public static final AtomicInteger getLoadedPages(PageLoader pageLoader) {
        return pageLoader.loadedPages;
    }

    /**
     * Static bridge that lets LoadPageLambda and the continuation call the private fetchPage.
     */
    public static final Object loadPageSuspend(PageLoader pageLoader, NamePair namePair, Continuation continuation) {
        return pageLoader.fetchPage(namePair, continuation);
    }

    private final int pageSize() {
        return this.first ? SessionConfig.companion.get().getRetryCount() : SessionConfig.companion.get().getMaxItems();
    }

    /**
     * Launches the load through AdReporter; z is passed as the reset flag, so true reloads from
     * page 1.
     */
    public final void loadPage(String str, boolean z, NamePair namePair) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decodeString(new byte[]{}, 118));
        AdReporter.INSTANCE.launch(new LoadPageLambda(z, this, str, namePair, (Continuation) null));
    }

    public final List<Object> insertPlaceholders(Context context, boolean z, List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decodeString(new byte[]{}, 153));
        Intrinsics.checkNotNullParameter(list, StringDecoder.decodeString(new byte[]{}, 231));
        // With the cache enabled, the input list is returned unchanged and first and offset are
        // left as they were.
        if (SessionConfig.companion.get().isCacheEnabled()) {
            return (List) list;
        }
        // The copy is the list that gets modified; the caller's list is not.
        ArrayList arrayList = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) list);
        if (z) {
            this.first = true;
            this.offset = 0;
        }
        // A negative gap, when offset exceeds pageSize(), is clamped to 0, so a placeholder goes
        // at the front.
        int pageSize = pageSize() - this.offset;
        if (pageSize < 0) {
            pageSize = 0;
        }
        // Insert a placeholder item after every pageSize() entries
        while (true) {
            int size = arrayList.size();
            if (pageSize >= size) {
                // Example with retry count 3, max items 5 and 10 entries after a reset:
                // placeholders go at 3 and 9, the loop stops at 15 with size 12, and offset
                // becomes 12 - (15 - 5) = 2, the entries after the last placeholder.
                this.offset = arrayList.size() - (pageSize - pageSize());
                return arrayList;
            }
            int i = pageSize + 1;
            ItemBinders itemBinders = ItemBinders.INSTANCE;
            // The binder and decoration receive the position just after the placeholder.
            arrayList.add(pageSize, new NamedRef(StringDecoder.decodeString(new byte[]{}, 179), itemBinders.createStateBinder(i), itemBinders.createPaddingDecoration(i)));
            this.first = false;
            // i is the index just past the new placeholder, so the next one lands pageSize()
            // entries later; after the first insert this uses the max item count.
            pageSize = pageSize() + i;
        }
    }

    public final MutableLiveData<ApiResult<BaseSection>> getCompleted() {
        return this.completed;
    }

    public final MutableLiveData<ApiResult<BaseSection>> getPending() {
        return this.pending;
    }
}
