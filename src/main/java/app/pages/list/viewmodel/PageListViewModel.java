/*
 * Loads pages of NamePair entries through a RequestRouter and publishes each result on a LiveData.
 * loadPage launches a coroutine through BaseViewModel.launch that calls fetchList for the
 * requested page and then posts the returned ApiResult to pagesFlow; observers subscribe through
 * getPagesFlow. getOrCreateState lazily builds a PageLoader that shares the same repository and
 * caches it in itemCache keyed by the entry, so repeated requests for an equal entry return the
 * same loader.
 */
package app.pages.list.viewmodel;

import com.vhu.x.NativeBridge;

import java.util.HashMap;
import java.util.List;

import app.ads.NamePair;
import analytics.core.ApiResult;
import app.mvvm.base.BaseViewModel;
import app.remote.fetch.loader.RequestRouter;
import app.feed.list.PageLoader;

import kotlin.ResultKt;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PageListViewModel extends BaseViewModel {

    public static final Companion COMPANION = new Companion(null);
    /**
     * Computed once when the class is initialized.
     */
    public static final String TAG = NativeBridge.decodeString(new byte[]{}, 165);

    private final RequestRouter repository;

    private final MutableLiveData<ApiResult<List<NamePair>>> pagesFlow;

    /**
     * Lookups rely on NamePair equality and hash codes; nothing in this class removes entries, so
     * it grows with each distinct entry requested.
     */
    private final HashMap<NamePair, PageLoader> itemCache;

    public PageListViewModel(RequestRouter requestRouter) {
        Intrinsics.checkNotNullParameter(requestRouter, NativeBridge.decodeString(new byte[]{}, 157));
        this.repository = requestRouter;
        this.pagesFlow = new MutableLiveData<>();
        this.itemCache = new HashMap<>();
    }

    /**
     * Gives LoadPageTask a way to reach the repository of its enclosing view model.
     */
    public static final RequestRouter getRepository(PageListViewModel viewModel) {
        return viewModel.repository;
    }

    public final HashMap<NamePair, PageLoader> getItemCache() {
        return this.itemCache;
    }

    public final void loadPage(final int page) {
        // Suspend lambda: fetches the requested page and publishes the result.
        final class LoadPageTask extends SuspendLambda
                implements Function1<Continuation<? super Unit>, Object> {
            /**
             * Coroutine state: 0 means not yet started, 1 means resumed after fetchList suspended.
             */
            public int label;

            LoadPageTask(Continuation<? super LoadPageTask> completion) {
                super(1, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> continuation) {
                // Builds a fresh task for each invocation, so every run starts with label 0.
                return (Continuation<Unit>) (Continuation) new LoadPageTask((Continuation) continuation);
            }

            @Override
            public final Object invoke(Continuation<? super Unit> continuation) {
                return ((LoadPageTask) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                if (currentLabel == 0) {
                    // Rethrows if the value passed on resumption carries a failure instead of a
                    // result.
                    ResultKt.throwOnFailure(obj);
                    RequestRouter router = PageListViewModel.getRepository(PageListViewModel.this);
                    int requestedPage = page;
                    // Set before the call so that, if fetchList suspends and later resumes this
                    // task, invokeSuspend takes the else branch and treats obj as the fetch
                    // result.
                    this.label = 1;
                    obj = router.fetchList(requestedPage, this);
                    // COROUTINE_SUSPENDED means the result will arrive on a later resume;
                    // returning it frees the current thread.
                    if (obj == suspended) {
                        return suspended;
                    }
                } else {
                    // Only labels 0 and 1 are valid; any other value throws IllegalStateException.
                    if (currentLabel != 1) {
                        throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 16));
                    }
                    ResultKt.throwOnFailure(obj);
                }
                // Reached either straight after a non-suspending fetchList or on resumption;
                // LiveData.setValue must be called on the main thread.
                PageListViewModel.this.getPagesFlow().setValue((ApiResult) obj);
                return Unit.INSTANCE;
            }
        }
        // Each call creates and launches a new task; nothing here cancels one already running.
        launch(new LoadPageTask(null));
    }

    public final MutableLiveData<ApiResult<List<NamePair>>> getPagesFlow() {
        return this.pagesFlow;
    }

    /**
     * Example: the first call with entry A creates loader L and stores it; a second call with A,
     * or any NamePair equal to it, returns L without creating another. HashMap accepts a null key,
     * so null maps to one shared loader.
     */
    public final PageLoader getOrCreateState(NamePair item) {
        PageLoader pageLoader = this.itemCache.get(item);
        if (pageLoader == null) {
            pageLoader = new PageLoader(this.repository);
            this.itemCache.put(item, pageLoader);
        }
        return pageLoader;
    }

    /**
     * Declares no members; the class exists only to provide the COMPANION instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
