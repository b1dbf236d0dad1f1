package app.cache.pages3;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

import app.ads.NamePair;
import analytics.core.ApiResult;
import app.core.runtime.AppManager;
import app.cpu.feed.ad.AdViewProvider;
import app.cpu.feed.ad.ApiResponse;
import app.cpu.feed.ad.BaseSection;
import app.cpu.feed.ad.ItemDetail;
import app.cpu.feed.ad.ItemStatus;
import app.cpu.feed.ad.ListData;
import app.cpu.feed.ad.ListResponse;
import app.feed.news.cpu.data.source.CpuFeedSource;
import app.network.api2.adapter.CallAdapterProvider;
import app.network.http.RetrofitFactory;
import app.remote.data.SessionConfig;
import app.tab.api.TabApi;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Content source of the non-Baidu slots: the app's own tab backend ({@link TabApi}, base URL from
 * the manifest meta-data app.base_url). The tab list comes from getTab, a tab's page from getMsg
 * (ctype = the tab's code). A failed or unreachable call ends as a failure {@link ApiResult}.
 */
public final class PageRepository implements CpuFeedSource {

    public static final Companion Companion = new Companion(null);

    private static final Lazy<PageRepository> lazyInstance = LazyKt.lazy(PageRepository::new);

    private final HashMap<String, WeakReference<BaseSection>> pageCache = new HashMap<>();

    private TabApi api;

    private PageRepository() {
    }

    public static final PageRepository getInstance() {
        return Companion.getInstance();
    }

    // Built on first use, like the other API clients: the shared OkHttpClient of RetrofitFactory.
    private synchronized TabApi getApi() {
        if (api == null) {
            String baseUrl = AppManager.getBaseUrl();
            if (baseUrl.length() > 0 && baseUrl.charAt(baseUrl.length() - 1) != '/') {
                baseUrl = baseUrl + '/';
            }
            OkHttpClient client = RetrofitFactory.obtainClient(true, false);
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(CallAdapterProvider.INSTANCE.create())
                    .build();
            api = retrofit.create(TabApi.class);
        }
        return api;
    }

    @Override
    public Object fetchFeedList(int page, Continuation<? super ApiResult<List<NamePair>>> cont) {
        Function0<Deferred<?>> request = () -> getApi().getTabs(AppManager.getDeviceId(), AppManager.getSdkVersion(),
                AppManager.getAppName(), AppManager.getChannel(), AppManager.getAppId());
        Function1<Object, ApiResult<?>> mapper = reply -> toTabs((ApiResponse<List<ItemStatus>>) reply);
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2) new ReplyTask(request, mapper, null), (Continuation) cont);
    }

    @Override
    public Object requestAdByPlacement(String appid, NamePair slot, int page, Continuation<? super ApiResult<BaseSection>> cont) {
        Function0<Deferred<?>> request = () -> getApi().getMessages(AppManager.getDeviceId(), AppManager.getSdkVersion(),
                slot.getSecond(), AppManager.getAppName(), AppManager.getChannel(), AppManager.getAppId());
        Function1<Object, ApiResult<?>> mapper = reply -> toSection(appid, slot, (ListResponse<List<ItemDetail>>) reply);
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2) new ReplyTask(request, mapper, null), (Continuation) cont);
    }

    // getMsg has no keyword: the keyword is asked for as the content type.
    @Override
    public Object requestAdByKeyword(String keyword, int page, Continuation<? super ApiResult<BaseSection>> cont) {
        return requestAdByPlacement(keyword, new NamePair(keyword, keyword), page, cont);
    }

    // Keeps a preloaded page for its slot while preloading is on (as the Baidu source does).
    @Override
    public Object isAdReady(BaseSection section, Continuation<? super Boolean> cont) {
        NamePair placement;
        boolean stored = false;
        if (SessionConfig.Companion.getInstance().isPreloadEnabled() && (placement = section.getPlacement()) != null) {
            pageCache.put(placement.getSecond(), new WeakReference<>(section));
            stored = true;
        }
        return stored;
    }

    @Override
    public Object saveAdResult(NamePair slotInfo, Continuation<? super BaseSection> cont) {
        WeakReference<BaseSection> reference = null;
        if (SessionConfig.Companion.getInstance().isPreloadEnabled()) {
            reference = pageCache.get(slotInfo.getSecond());
        }
        return reference != null ? reference.get() : null;
    }

    // Tabs whose status is ok, as (name, code) pairs.
    private static ApiResult<List<NamePair>> toTabs(ApiResponse<List<ItemStatus>> reply) {
        if (reply == null || reply.getErrno() != 0) {
            return ApiResult.FACTORY.create(reply == null || reply.getErrno() == 0 ? ApiResult.CODE_FAILURE : reply.getErrno(), null);
        }
        ArrayList<NamePair> tabs = new ArrayList<>();
        List<ItemStatus> data = reply.getData();
        if (data != null) {
            for (ItemStatus status : data) {
                if (status != null && status.isStatusOk()) {
                    tabs.add(new NamePair(status.getName(), status.getCode()));
                }
            }
        }
        return ApiResult.FACTORY.success(tabs);
    }

    // One page of a tab: its items laid out like the other feed sources' items.
    private static ApiResult<BaseSection> toSection(String id, NamePair slot, ListResponse<List<ItemDetail>> reply) {
        if (reply == null || reply.getErrno() != 0) {
            return ApiResult.FACTORY.create(reply == null || reply.getErrno() == 0 ? ApiResult.CODE_FAILURE : reply.getErrno(), null);
        }
        PageSection section = new PageSection(id);
        section.setPlacement(slot);
        ListData<List<ItemDetail>> data = reply.getData();
        ArrayList<ItemDetail> list = new ArrayList<>();
        if (data != null && data.getList() != null) {
            for (ItemDetail detail : data.getList()) {
                if (detail != null) {
                    list.add(detail);
                }
            }
        }
        // the items as the channel list's items are built: a tap opens the message's link in the
        // in-app browser
        AdViewProvider provider = new AdViewProvider(id);
        provider.buildItems(slot, list);
        section.setItems(provider.getItems());
        return ApiResult.FACTORY.success(section);
    }

    public static final class PageSection extends BaseSection {
        public PageSection(String id) {
            super(id);
        }
    }

    /**
     * Runs one call of the API: awaits its Deferred and maps the reply; a failed call (no base
     * URL, unreachable, HTTP error, unreadable reply) ends as a failure result.
     */
    private static final class ReplyTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ApiResult<?>>, Object> {
        private final Function0<Deferred<?>> request;
        private final Function1<Object, ApiResult<?>> mapper;
        private int label;

        ReplyTask(Function0<Deferred<?>> request, Function1<Object, ApiResult<?>> mapper, Continuation<?> completion) {
            super(2, (Continuation) completion);
            this.request = request;
            this.mapper = mapper;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new ReplyTask(request, mapper, completion);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super ApiResult<?>> completion) {
            return ((ReplyTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            try {
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    Deferred<?> deferred = request.invoke();
                    label = 1;
                    result = deferred.await(this);
                    if (result == suspended) {
                        return suspended;
                    }
                } else if (label == 1) {
                    ResultKt.throwOnFailure(result);
                } else {
                    throw new IllegalStateException();
                }
                return mapper.invoke(result);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                return ApiResult.FACTORY.create(ApiResult.CODE_FAILURE, e.toString());
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final PageRepository getInstance() {
            return lazyInstance.getValue();
        }
    }
}
