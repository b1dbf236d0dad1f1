package app.pages.list.viewmodel;

import com.vhu.x.NativeBridge;

import java.util.HashMap;
import java.util.List;

import app.ads.NamePair;
import app.download.model.AdResult;
import app.main.base.viewmodel.BaseNewsPage;
import app.remote.fetch.loader.RequestRouter;
import app.feed.list.PageLoader;

import o00OO00O.o00OO00O.oOoOoo.o0Oo0OO.oo0ooOo0.oOO0ooOo.o0000O0O_2;

import oOoOoo.oOoo0o0O.MutableLiveData;

import oOoo0o0O.Unit;
import oOoo0o0O.o0Oo.o0Oo0OO.Function1;
import oOoo0o0O.o0Oo.oo0ooOo0.DefaultConstructorMarker;
import oOoo0o0O.o0Oo.oo0ooOo0.Intrinsics;
import oOoo0o0O.oOoOo0OO.Continuation;
import oOoo0o0O.oOoOo0OO.o00OO00O.CoroutineSingletons;
import oOoo0o0O.oOoOo0OO.oOooo.oo00o0o0.SuspendLambda;

public final class PageListViewModel extends BaseNewsPage {

    public static final Companion COMPANION = new Companion(null);
    public static final String TAG = NativeBridge.decodeString(new byte[]{}, 165);

    private final RequestRouter repository;

    private final MutableLiveData<AdResult<List<NamePair>>> pagesFlow;

    private final HashMap<NamePair, PageLoader> itemCache;

    public PageListViewModel(RequestRouter requestRouter) {
        Intrinsics.ooooooO0(requestRouter, NativeBridge.decodeString(new byte[]{}, 157));
        this.repository = requestRouter;
        this.pagesFlow = new MutableLiveData<>();
        this.itemCache = new HashMap<>();
    }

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
            public int label;

            LoadPageTask(Continuation<? super LoadPageTask> completion) {
                super(1, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new LoadPageTask((Continuation) continuation);
            }

            @Override
            public final Object invoke(Continuation<? super Unit> continuation) {
                return ((LoadPageTask) (Object) create(continuation)).invokeSuspend(Unit.oo00o0o0);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = this.label;
                if (currentLabel == 0) {
                    o0000O0O_2.oOOOoooO(obj);
                    RequestRouter router = PageListViewModel.getRepository(PageListViewModel.this);
                    int requestedPage = page;
                    this.label = 1;
                    obj = router.fetchList(requestedPage, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                } else {
                    if (currentLabel != 1) {
                        throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 16));
                    }
                    o0000O0O_2.oOOOoooO(obj);
                }
                PageListViewModel.this.getPagesFlow().oOooo((AdResult) obj);
                return Unit.oo00o0o0;
            }
        }
        launch(new LoadPageTask(null));
    }

    public final MutableLiveData<AdResult<List<NamePair>>> getPagesFlow() {
        return this.pagesFlow;
    }

    public final PageLoader getOrCreateState(NamePair item) {
        PageLoader pageLoader = this.itemCache.get(item);
        if (pageLoader == null) {
            pageLoader = new PageLoader(this.repository);
            this.itemCache.put(item, pageLoader);
        }
        return pageLoader;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
