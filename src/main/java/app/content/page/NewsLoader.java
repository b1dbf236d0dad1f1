/*
 * Turns a tab's configuration into an Observable that emits the Fragment to show for that tab, or
 * an error Observable when no page can be built. load() first sorts out unusable tab types and
 * three AppRuntime states, each of which ends in an error. Otherwise it chooses a source from the
 * current ad snapshot's AdInstance, or from the tab's own SDK code. One source is Fetcher, which
 * finds a NewsProvider through an ARouter route and takes content from its FeedLoader. The other
 * is requestNews, which hands an AdInstance to the shared mapper in PageRequestMapper.
 */
package app.content.page;

import com.vhu.x.NativeBridge;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;

import app.analytics.report.AdSnapshot;
import app.analytics.report.AppState;
import app.core.runtime.AppRuntime;
import app.feed.api.FeedLoader;
import app.feed.api.NewsProvider;
import app.log.core.Logger2;
import com.alibaba.android.arouter.launcher.ARouter;
import app.text.codec.core.impl.StringDecoder;
import app.ui.base.AppHost;
import app.ui.status.DeviceStatus;
import ads.settings.AdConfig2;
import ads.settings.AdInstance;
import ads.settings.SafeSettings;
import ads.settings.TabConfigs;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one tab's config, host activity and four flags, all fixed at construction; load() reads
 * them on every call.
 */
public final class NewsLoader {
    /**
     * May be null; load() handles a null config explicitly.
     */
    private final TabConfigs.TabItem config;
    private final FragmentActivity context;
    /**
     * Sent to the mapper as request code 0 when true and 1 when false, and appended to
     * requestNews's error message.
     */
    private final boolean firstLoad;
    private final boolean insetsEnabled;
    private final boolean refresh;
    private final boolean reload;

    /**
     * Builds a page from a routed NewsProvider; nothing is resolved until fetch() is called.
     */
    public static final class Fetcher {
        private final FragmentActivity context;
        private final boolean insetsEnabled;
        private final SafeSettings query;

        /**
         * The boolean is the insets flag; a null context or settings fails the not-null checks
         * before any field is assigned.
         */
        public Fetcher(FragmentActivity context, SafeSettings safeSettings, boolean z) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[0], 59));
            Intrinsics.checkNotNullParameter(safeSettings, NativeBridge.decodeString(new byte[0], 215));
            this.context = context;
            this.query = safeSettings;
            this.insetsEnabled = z;
        }

        /**
         * Used as the map function in fetch(), so each fragment the loader emits is replaced by
         * the provider's inset-compatible wrapper.
         */
        private static final Fragment wrapFragment(NewsProvider newsProvider, Fragment pageItem) {
            Intrinsics.checkNotNullParameter(pageItem, StringDecoder.decode(new byte[0], 65));
            return newsProvider.wrapInsetCompatFragment(pageItem);
        }

        public final FragmentActivity getContext() {
            return this.context;
        }

        /**
         * Steps run in a fixed order: resolve the provider, initialise its SDK, create the
         * FeedLoader, attach the host as listener, then take the content.
         */
        public Observable<Fragment> fetch() {
            Logger2.debug(StringDecoder.decode(new byte[0], 181), Intrinsics.stringPlus(NativeBridge.decodeString(new byte[0], 79), this.query));
            ARouter app = ARouter.getInstance();
            Intrinsics.checkNotNullExpressionValue(app, NativeBridge.decodeString(new byte[0], 52));
            Object navigation = app.build(NativeBridge.decodeString(new byte[0], 157)).navigation();
            // A route result that is null or of any other type counts as no provider.
            NewsProvider newsProvider = navigation instanceof NewsProvider ? (NewsProvider) navigation : null;
            if (newsProvider == null) {
                // The missing provider is reported through onError on the returned Observable
                // rather than thrown from fetch().
                Observable<Fragment> error = Observable.error(new IllegalStateException(StringDecoder.decode(new byte[0], 96)));
                Intrinsics.checkNotNullExpressionValue(error, NativeBridge.decodeString(new byte[0], 44));
                return error;
            }
            // Title, subtitle and body come from the query, and the slot comes from AdConfig2.
            newsProvider.initSdk(AppHost.instance.getApplication(), this.query.getTitle(), this.query.getSubtitle(), this.query.getBody(), AdConfig2.instance.getSlotT1());
            FeedLoader news = newsProvider.getNews(this.query.getSource(), this.query.getLink(), this.query.getIconUrl(), this.query.getFooter(), this.query.getImage(), this.query.getAction());
            news.setListener(this.context);
            Observable<Fragment> content = news.getContent();
            // Only with insets enabled is each emitted fragment wrapped; otherwise the loader's
            // content is returned as it is.
            if (this.insetsEnabled) {
                Observable<Fragment> map = content.map((Function<Fragment, Fragment>) pageItem -> wrapFragment(newsProvider, pageItem));
                Intrinsics.checkNotNullExpressionValue(map, NativeBridge.decodeString(new byte[0], 179));
                content = map;
            }
            return content;
        }
    }

    /**
     * Builds a PageRequest from the AdInstance, the given flag and refresh, and applies the shared
     * mapper to it. A missing mapper, an exception from the mapper, or a null fragment all lead to
     * the same error Observable.
     */
    private final Observable<Fragment> requestNews(AdInstance adInstance, boolean z) {
        try {
            Fragment pageItem = null;
            try {
                BiFunction<Integer, PageRequestMapper.PageRequest, Fragment> mapper = PageRequestMapper.instance.getMapper();
                if (mapper != null) {
                    // For example, with firstLoad true the mapper receives 0 together with the
                    // request.
                    Integer valueOf = this.firstLoad ? 0 : 1;
                    PageRequestMapper.PageRequest pageRequest = new PageRequestMapper.PageRequest(adInstance, z, this.refresh);
                    // The request's consumed flag mirrors this loader's reload flag.
                    pageRequest.setConsumed(getReload());
                    pageItem = mapper.apply(valueOf, pageRequest);
                }
            } catch (Exception e) {
                // A failing mapper falls through to the error result below.
            }
            // Observable.just does not accept null, so a null page goes to the error branch
            // instead.
            if (pageItem != null) {
                Observable<Fragment> just = Observable.just(pageItem);
                Intrinsics.checkNotNullExpressionValue(just, StringDecoder.decode(new byte[0], 23));
                return just;
            }
            Observable<Fragment> error = Observable.error(new IllegalStateException(Intrinsics.stringPlus(NativeBridge.decodeString(new byte[0], 76), Boolean.valueOf(this.firstLoad))));
            Intrinsics.checkNotNullExpressionValue(error, NativeBridge.decodeString(new byte[0], 177));
            return error;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * z sets insetsEnabled, z2 firstLoad, z3 refresh and z4 reload; tabItem may be null.
     */
    public NewsLoader(TabConfigs.TabItem tabItem, FragmentActivity pageHost, boolean z, boolean z2, boolean z3, boolean z4) {
        Intrinsics.checkNotNullParameter(pageHost, NativeBridge.decodeString(new byte[0], 135));
        this.config = tabItem;
        this.context = pageHost;
        this.insetsEnabled = z;
        this.firstLoad = z2;
        this.refresh = z3;
        this.reload = z4;
    }

    // Flags selected in the mask fall back to false.
    public NewsLoader(TabConfigs.TabItem tabItem, FragmentActivity pageHost, boolean z, boolean z2, boolean z3, boolean z4, int i, DefaultConstructorMarker defaultMarker) {
        // For example, mask 16 forces refresh to false, and mask 48 forces both refresh and reload
        // to false; z and z2 are passed through whatever the mask is.
        this(tabItem, pageHost, z, z2, (i & 16) != 0 ? false : z3, (boolean) ((i & 32) != 0 ? false : z4));
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final FragmentActivity getContext() {
        return this.context;
    }

    public final boolean getFirstLoad() {
        return this.firstLoad;
    }

    public final boolean getInsetsEnabled() {
        return this.insetsEnabled;
    }

    public final boolean getReload() {
        return this.reload;
    }

    public final boolean getRefresh() {
        return this.refresh;
    }

    /**
     * Returns null when AppState holds no current ad; otherwise returns that snapshot's
     * AdInstance.
     */
    public final AdInstance getCurrentItem() {
        AdSnapshot adSnapshot = AppState.INSTANCE.getCurrentAd();
        if (adSnapshot == null) {
            return null;
        }
        return adSnapshot.getAdInstance();
    }

    public Observable<Fragment> load() {
        CharSequence type;
        TabConfigs.TabItem tabItem = this.config;
        // The error at the end is returned only for a non-null config whose type is null or empty
        // and does not equal the decoded constant. A null config, a non-empty type or a matching
        // type all continue.
        if (tabItem == null || ((type = tabItem.getType()) != null && type.length() != 0) || Intrinsics.areEqual(this.config.getType(), StringDecoder.decode(new byte[0], 254))) {
            AppRuntime appRuntime = AppRuntime.INSTANCE;
            // These three runtime checks run in order, and the first true one wins. Each sets a
            // runtime value, flushes a log line with a device detail, and returns an error
            // carrying DeviceStatus.describe().
            if (AppRuntime.isSupported(AppHost.instance.getApplication())) {
                AppRuntime.setTimeout(13);
                DeviceStatus deviceStatus = DeviceStatus.instance;
                Logger2.flush(Intrinsics.stringPlus(NativeBridge.decodeString(new byte[0], 203), deviceStatus.getDeviceId()));
                Observable<Fragment> error = Observable.error(new IllegalStateException(deviceStatus.describe()));
                Intrinsics.checkNotNullExpressionValue(error, NativeBridge.decodeString(new byte[0], 22));
                return error;
            } else if (AppRuntime.isDebug()) {
                AppRuntime.setRetryCount(13);
                DeviceStatus deviceStatus = DeviceStatus.instance;
                Logger2.flush(Intrinsics.stringPlus(NativeBridge.decodeString(new byte[0], 92), deviceStatus.getSdkVersion()));
                Observable<Fragment> error2 = Observable.error(new IllegalStateException(deviceStatus.describe()));
                Intrinsics.checkNotNullExpressionValue(error2, NativeBridge.decodeString(new byte[0], 71));
                return error2;
            } else if (AppRuntime.isEnabled()) {
                AppRuntime.setBatchSize(13);
                DeviceStatus deviceStatus = DeviceStatus.instance;
                Logger2.flush(Intrinsics.stringPlus(NativeBridge.decodeString(new byte[0], 244), deviceStatus.getSdkInfo()));
                Observable<Fragment> error3 = Observable.error(new IllegalStateException(deviceStatus.describe()));
                Intrinsics.checkNotNullExpressionValue(error3, StringDecoder.decode(new byte[0], 100));
                return error3;
            } else {
                // Once all three checks fail, the current ad decides the source, but only if its
                // SDK type is non-empty.
                AdInstance currentItem = getCurrentItem();
                if (currentItem != null) {
                    CharSequence sdkType = currentItem.getSdkType();
                    if (sdkType != null && sdkType.length() != 0) {
                        // hasSdkTypeOther routes to Fetcher with settings built from the ad; every
                        // other case calls requestNews with the same arguments.
                        if (currentItem.hasSdkTypeOther()) {
                            return new Fetcher(this.context, new SafeSettings(currentItem), this.insetsEnabled).fetch();
                        }
                        if (currentItem.hasSdkTypeDefault()) {
                            return requestNews(currentItem, this.insetsEnabled);
                        }
                        return requestNews(currentItem, this.insetsEnabled);
                    }
                }
                // Fallback when there is no current ad or its SDK type is empty: a tab with a
                // non-empty SDK code, or with a type equal to the decoded constant, gets a new
                // AdInstance with a fixed SDK type.
                TabConfigs.TabItem sdkConfig = this.config;
                if (sdkConfig != null) {
                    CharSequence sdkCode = sdkConfig.getSdkCode();
                    if ((sdkCode != null && sdkCode.length() != 0) || Intrinsics.areEqual(this.config.getType(), NativeBridge.decodeString(new byte[0], 203))) {
                        Logger2.verbose(StringDecoder.decode(new byte[0], 32));
                        AdInstance adInstance = new AdInstance();
                        adInstance.setSdkType(NativeBridge.decodeString(new byte[0], 112));
                        return requestNews(adInstance, this.insetsEnabled);
                    }
                }
                // The message ends with the current ad's SDK type, or with "null" when there is no
                // current ad, then a closing bracket.
                Observable<Fragment> error4 = Observable.error(new IllegalStateException(new StringBuilder()
                        .append(NativeBridge.decodeString(new byte[0], 186))
                        .append(currentItem == null ? null : currentItem.getSdkType()).append(']').toString()));
                Intrinsics.checkNotNullExpressionValue(error4, StringDecoder.decode(new byte[0], 250));
                return error4;
            }
        } else {
            // The log line includes the rejected type, closed with a bracket.
            Logger2.flush(StringDecoder.decode(new byte[0], 74) + this.config.getType() + ']');
            Observable<Fragment> error5 = Observable.error(new IllegalStateException(DeviceStatus.instance.describe()));
            Intrinsics.checkNotNullExpressionValue(error5, NativeBridge.decodeString(new byte[0], 230));
            return error5;
        }
    }
}
