/*
 * Keeps paging state for a feed list and fetches pages through a RequestExecutor in a coroutine
 * handed to the base class's launch. search, or loadPages(true), starts again from page 1 and
 * publishes the result to initialPages. loadPages(false) asks for the page after the last
 * successful one and publishes to pages. loadCount is shared between the view model and the
 * coroutine and moves only on a successful result. insertLoadingRows separately splices
 * placeholder rows into each batch, keeping firstPage and pageOffset between calls so spacing
 * continues across batches.
 */
package app.feed.ui;

import com.vhu.x.NLMEqz;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.lifecycle.MutableLiveData;

import analytics.core.ApiResult;
import app.remote.data.SessionConfig;
import app.ads.internal.BannerHost;
import app.mvvm.base.BaseViewModel;
import app.plugin.bridge.ItemBinders;
import app.cpu.feed.ad.BaseSection;
import app.cpu.feed.ad.NamedRef;
import app.remote.fetch.loader.RequestExecutor;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PageListViewModel extends BaseViewModel {

    public static final Companion companion = new Companion(null);
    public static final String TAG = NLMEqz.oo00o0o0(new byte[]{}, 55);
    private static final String LABEL = NLMEqz.oo00o0o0(new byte[]{}, 244);
    private final RequestExecutor pageSource;
    private final MutableLiveData<ApiResult<BaseSection>> initialPages;
    private final MutableLiveData<ApiResult<BaseSection>> pages;
    private String query;
    private String filter;
    /**
     * Count of rows after the last placeholder inserted, so the next call knows how far into its
     * list the next placeholder belongs.
     */
    private int pageOffset;
    /**
     * Number of the last page loaded successfully; stays 0 until the first success.
     */
    private AtomicInteger loadCount;
    /**
     * True until a placeholder is inserted, which selects the first-batch spacing in pageSize().
     */
    private boolean firstPage;

    public PageListViewModel(RequestExecutor pageSource) {
        Intrinsics.checkNotNullParameter(pageSource, NLMEqz.oo00o0o0(new byte[]{}, 92));
        this.pageSource = pageSource;
        this.initialPages = new MutableLiveData<ApiResult<BaseSection>>();
        this.pages = new MutableLiveData<ApiResult<BaseSection>>();
        this.loadCount = new AtomicInteger(0);
        this.firstPage = true;
        this.query = "";
        this.filter = "";
    }

    /**
     * These static accessors let LoadPageContinuation reach the private fields.
     */
    public static RequestExecutor getPageSource(PageListViewModel viewModel) {
        return viewModel.pageSource;
    }

    public static AtomicInteger getLoadCount(PageListViewModel viewModel) {
        return viewModel.loadCount;
    }

    /**
     * Spacing between placeholders is the retry count from SessionConfig before the first insert
     * and the max item count afterwards.
     */
    private int pageSize() {
        return this.firstPage ?
            SessionConfig.companion.getInstance().getRetryCount() :
            SessionConfig.companion.getInstance().getMaxItems();
    }

    public void search(String query, String query2) {
        Intrinsics.checkNotNullParameter(query, o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 102));
        Intrinsics.checkNotNullParameter(query2, NLMEqz.oo00o0o0(new byte[]{}, 167));
        // Only filter is sent with the page request; query is just kept for getQuery.
        this.query = query;
        this.filter = query2;
        BannerHost.Companion StateCoordinator = BannerHost.COMPANION;
        if (!StateCoordinator.getInstance().hasEntry(NLMEqz.oo00o0o0(new byte[]{}, 201))) {
            StateCoordinator.getInstance().removeEntry(
                    o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 238));
        }
        // Restarts from page 1, so the result lands in initialPages.
        this.loadPages(true);
    }

    public void setQuery(String query) {
        Intrinsics.checkNotNullParameter(query, NLMEqz.oo00o0o0(new byte[]{}, 44));
        this.query = query;
    }

    public MutableLiveData<ApiResult<BaseSection>> getInitialPages() {
        return this.initialPages;
    }

    public MutableLiveData<ApiResult<BaseSection>> getPages() {
        return this.pages;
    }

    public String getQuery() {
        return this.query;
    }

    public String getFilter() {
        return this.filter;
    }

    public void setFilter(String query) {
        Intrinsics.checkNotNullParameter(query, o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 236));
        this.filter = query;
    }

    // Inserts a placeholder row after every pageSize() items, carrying the spacing over to the next call.
    public List<Object> insertLoadingRows(boolean reset, List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(list, NLMEqz.oo00o0o0(new byte[]{}, 111));
        // Works on a mutable copy, so the caller's list is left as it was.
        List<Object> rows = CollectionsKt.toMutableList(list);
        // A reset restarts spacing as for the first batch.
        if (reset) {
            this.firstPage = true;
            this.pageOffset = 0;
        }
        // Rows carried over from the previous batch count toward this gap, so the first slot comes
        // that many rows earlier, and it is clamped to 0 when the carry exceeds the spacing.
        int position = this.pageSize() - this.pageOffset;
        if (position < 0) {
            position = 0;
        }
        while (position < rows.size()) {
            // Inserting at position shifts later rows right, so the next slot is measured from
            // rowNumber, just past the new row.
            int rowNumber = position + 1;
            rows.add(position,
                    new NamedRef(
                            NLMEqz.oo00o0o0(new byte[]{}, 33),
                            ItemBinders.instance.createStateBinder(rowNumber),
                            ItemBinders.instance.createPaddingDecoration(rowNumber)));
            this.firstPage = false;
            position = this.pageSize() + rowNumber;
        }
        // With first spacing 3 and later 5, a reset 8-row list gets a placeholder at index 3 and
        // grows to size 9. Position becomes 5+4=9 and the loop ends, so pageOffset = 9-(9-5) = 5.
        // The next call then starts at 5-5 = 0 and inserts at the top of its list.
        this.pageOffset = rows.size() - (position - this.pageSize());
        return rows;
    }

    public void loadPages(boolean z) {
        this.launch(new LoadPageContinuation(z, this, null));
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Coroutine body as a state machine: label 0 starts the request and label 1 resumes with its
     * result, while savedCount keeps the page number across the suspension.
     */
    public static final class LoadPageContinuation extends SuspendLambda
            implements Function1<Continuation<? super Unit>, Object> {
        public int label;
        public int savedCount;
        public final boolean reset;
        public final PageListViewModel viewModel;

        public LoadPageContinuation(boolean z, PageListViewModel PageListViewModel,
                                    Continuation<? super LoadPageContinuation> continuation) {
            super(1, (Continuation<Object>) continuation);
            this.reset = z;
            this.viewModel = PageListViewModel;
        }

        @Override
        public Continuation<Unit> create(Continuation<?> continuation) {
            // Builds a fresh instance with the same arguments, so each run starts at label 0.
            return (Continuation<Unit>) (Continuation) new LoadPageContinuation(this.reset, this.viewModel,
                    (Continuation<? super LoadPageContinuation>) continuation);
        }

        @Override
        public final Object invoke(Continuation<? super Unit> completion) {
            return ((LoadPageContinuation) (Object) this.create(completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object o) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = label;
            int activeCount;
            if (state != 0) {
                if (state != 1) {
                    // Any label other than 0 or 1 is invalid.
                    throw new IllegalStateException(NLMEqz.oo00o0o0(new byte[]{}, 106));
                }
                activeCount = savedCount;
                // Rethrows if the request resumed with a failure.
                kotlin.ResultKt.throwOnFailure(o);
            } else {
                kotlin.ResultKt.throwOnFailure(o);
                // Requests page 1 on reset, otherwise one past the last successful page.
                activeCount = this.reset ? 1 : PageListViewModel.getLoadCount(this.viewModel).get() + 1;
                RequestExecutor pageSource = PageListViewModel.getPageSource(this.viewModel);
                String filter = this.viewModel.getFilter();
                savedCount = activeCount;
                label = 1;
                // Suspends until the page request completes; resumes at state 1.
                if ((o = pageSource.execute(filter, activeCount, this)) == suspended) {
                    return suspended;
                }
            }
            ApiResult<BaseSection> result = (ApiResult<BaseSection>) o;
            if (result.isSuccess()) {
                // Only a success advances loadCount, so a failed page is requested again with the
                // same number on the next load.
                PageListViewModel.getLoadCount(this.viewModel).set(activeCount);
            }
            if (this.reset) {
                this.viewModel.getInitialPages().setValue(result);
            } else {
                this.viewModel.getPages().setValue(result);
            }
            return Unit.INSTANCE;
        }
    }
}
