/*
 * Routes to a page by handing a RouteParams value to the ARouter navigation library.
 * newPageFragment and openPage first store the params in the shared RouteCache singleton and then
 * navigate to a path, so the opened page reads its arguments from that cache rather than from the
 * route itself. newRoutedComponent instead attaches url, title and, when non-empty, query as
 * string extras on the postcard. RouteParams is a mutable value holder with the copy, component
 * and equality members of a Kotlin data class, and it copies its fields onto WebPageArgs,
 * WebPageFragment and ToolbarFragment targets.
 */
package app.route.ui.page;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.vhu.x.NativeBridge;
import com.prisanex.WebPageArgs;

import app.log.core.Logger2;
import app.base.framework.core.service.RoutedComponent;
import app.base.framework.core.ui.page.RoutedFragment;
import app.route.util.RouterContext;
import app.base.framework.core.ui.store.cache.RouteCache;
import app.common.lang.data.core.DataClassHelper;
import app.common.text.codec.core.StringDecoder;
import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PageRouter {
    /**
     * Single shared instance; the private constructor stops other code from creating more,
     * although every routing method is static and never reads it.
     */
    public static final PageRouter instance = new PageRouter();
    public static final String PATH = StringDecoder.decode(new byte[]{}, 24);
    public static final String KEY = NativeBridge.decodeString(new byte[]{}, 98);

    /**
     * Holds the arguments for one page: url, title, subtitle and query are non-null strings,
     * checked in the constructor, in each setter and in copy, while cacheable is a plain flag. All
     * fields stay mutable after construction.
     */
    public static final class RouteParams {
        private boolean cacheable;
        private String query;
        private String subtitle;
        private String title;
        private String url;

        /**
         * Fails at once if any string argument is null, so every instance starts with four
         * non-null strings.
         */
        public RouteParams(String url, String title, String subtitle, String query, boolean cacheable) {
            Intrinsics.checkNotNullParameter(url, StringDecoder.decode(new byte[]{}, 111));
            Intrinsics.checkNotNullParameter(title, NativeBridge.decodeString(new byte[]{}, 204));
            Intrinsics.checkNotNullParameter(subtitle, StringDecoder.decode(new byte[]{}, 217));
            Intrinsics.checkNotNullParameter(query, NativeBridge.decodeString(new byte[]{}, 215));
            this.url = url;
            this.title = title;
            this.subtitle = subtitle;
            this.query = query;
            this.cacheable = cacheable;
        }

        public final String getUrl() {
            return this.url;
        }

        public final void setUrl(String str) {
            Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 52));
            this.url = str;
        }

        public final String getTitle() {
            return this.title;
        }

        public final void setTitle(String str) {
            Intrinsics.checkNotNullParameter(str, NativeBridge.decodeString(new byte[]{}, 63));
            this.title = str;
        }

        public final String getSubtitle() {
            return this.subtitle;
        }

        public final void setSubtitle(String str) {
            Intrinsics.checkNotNullParameter(str, NativeBridge.decodeString(new byte[]{}, 169));
            this.subtitle = str;
        }

        public final String getQuery() {
            return this.query;
        }

        public final void setQuery(String str) {
            Intrinsics.checkNotNullParameter(str, NativeBridge.decodeString(new byte[]{}, 47));
            this.query = str;
        }

        public final boolean getCacheable() {
            return this.cacheable;
        }

        public final void setCacheable(boolean z) {
            this.cacheable = z;
        }

        /**
         * Overwrites the target's url, title, tag, useCache and cacheable fields from this value;
         * nothing is merged with what the target held before.
         */
        public final void copyTo(WebPageArgs args) {
            Intrinsics.checkNotNullParameter(args, StringDecoder.decode(new byte[]{}, 20));
            args.url = this.url;
            args.title = this.title;
            args.tag = this.query;
            args.useCache = this.subtitle;
            args.cacheable = this.cacheable;
        }

        /**
         * Copies only the title; ToolbarFragment calls this before it puts the title on its
         * toolbar.
         */
        public final void bindTitleTo(ToolbarFragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, 0));
            fragment.title = this.title;
        }

        /**
         * Overwrites the fragment's url, title, tag and useCache fields; query is not copied here.
         */
        public final void copyInto(WebPageFragment home) {
            Intrinsics.checkNotNullParameter(home, NativeBridge.decodeString(new byte[]{}, 19));
            home.url = this.url;
            home.title = this.title;
            home.tag = this.subtitle;
            home.useCache = this.cacheable;
        }

        // Applies the defaults for every argument whose bit is set in the mask.
        public RouteParams(String url, String title, String subtitle, String query, boolean cacheable, int i, DefaultConstructorMarker defaultMarker) {
            // For example, a mask of 6 (bits 2 and 4) replaces title and subtitle with empty
            // strings and keeps the passed query and cacheable. Bit 1 is never tested, so url is
            // never defaulted and must always be supplied.
            this(url, (i & 2) != 0 ? "" : title, (i & 4) != 0 ? "" : subtitle, (i & 8) != 0 ? "" : query, (i & 16) != 0 ? false : cacheable);
        }

        /**
         * The componentN getters return the fields in constructor order, url first, for
         * destructuring.
         */
        public final String component1() {
            return this.url;
        }

        public final String component2() {
            return this.title;
        }

        public final String component3() {
            return this.subtitle;
        }

        public final String component4() {
            return this.query;
        }

        public final boolean component5() {
            return this.cacheable;
        }

        /**
         * Builds a new instance and leaves this one unchanged.
         */
        public final RouteParams copy(String url, String title, String subtitle, String query, boolean cacheable) {
            Intrinsics.checkNotNullParameter(url, NativeBridge.decodeString(new byte[]{}, 182));
            Intrinsics.checkNotNullParameter(title, NativeBridge.decodeString(new byte[]{}, 213));
            Intrinsics.checkNotNullParameter(subtitle, NativeBridge.decodeString(new byte[]{}, 223));
            Intrinsics.checkNotNullParameter(query, NativeBridge.decodeString(new byte[]{}, 240));
            return new RouteParams(url, title, subtitle, query, cacheable);
        }

        /**
         * Each set bit in the mask keeps the field from routeParams instead of the argument; for
         * example, mask 17 (1 plus 16) keeps url and cacheable and takes the new title, subtitle
         * and query. The trailing Object is not read.
         */
        public static RouteParams copy$default(RouteParams routeParams, String str, String str2, String str3, String str4, boolean z, int i, Object obj) {
            if ((i & 1) != 0) {
                str = routeParams.url;
            }
            if ((i & 2) != 0) {
                str2 = routeParams.title;
            }
            String str5 = str2;
            if ((i & 4) != 0) {
                str3 = routeParams.subtitle;
            }
            String str6 = str3;
            if ((i & 8) != 0) {
                str4 = routeParams.query;
            }
            String str7 = str4;
            if ((i & 16) != 0) {
                z = routeParams.cacheable;
            }
            return routeParams.copy(str, str5, str6, str7, z);
        }

        @Override
        public String toString() {
            // Writes each field after its label, then lets DataClassHelper append the cacheable
            // flag and the closing parenthesis.
            return DataClassHelper.finishToString(new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, 187)).append(this.url)
                    .append(NativeBridge.decodeString(new byte[]{}, 201)).append(this.title)
                    .append(StringDecoder.decode(new byte[]{}, 148)).append(this.subtitle)
                    .append(StringDecoder.decode(new byte[]{}, 2)).append(this.query)
                    .append(StringDecoder.decode(new byte[]{}, 189)),
                    this.cacheable, ')');
        }

        @Override
        public int hashCode() {
            // Starts from url's hash times 31 and folds in title, subtitle and query in that order
            // with 31 as the multiplier each time, so reordering these steps changes every hash.
            int hashCode = this.url.hashCode() * 31;
            String title = this.title;
            int titleHash = DataClassHelper.mixHash(title, hashCode, 31);
            String subtitle = this.subtitle;
            int subtitleHash = DataClassHelper.mixHash(subtitle, titleHash, 31);
            String query = this.query;
            int queryHash = DataClassHelper.mixHash(query, subtitleHash, 31);
            boolean z = this.cacheable;
            int cacheableBit = z ? 1 : 0;
            // Adds 1 when cacheable is true and 0 when it is false.
            return queryHash + (cacheableBit != 0 ? 1 : cacheableBit);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RouteParams)) {
                return false;
            }
            RouteParams routeParams = (RouteParams) other;
            // Compares all five fields, the same ones hashCode uses, so equal instances also hash
            // alike.
            if (!Intrinsics.areEqual(this.url, routeParams.url) || !Intrinsics.areEqual(this.title, routeParams.title) || !Intrinsics.areEqual(this.subtitle, routeParams.subtitle) || !Intrinsics.areEqual(this.query, routeParams.query) || this.cacheable != routeParams.cacheable) {
                return false;
            }
            return true;
        }
    }

    private PageRouter() {
    }

    /**
     * Stores params in RouteCache before navigating, so the created fragment can find them when it
     * starts. A null navigation result becomes a NullPointerException here, and a result that is
     * not a RoutedFragment fails the cast with ClassCastException.
     */
    public static final RoutedFragment newPageFragment(Context context, RouteParams params) {
        Intrinsics.checkNotNullParameter(params, NativeBridge.decodeString(new byte[]{}, 150));
        RouteCache.getInstance().setValue(NativeBridge.decodeString(new byte[]{}, 70), params);
        ARouter router = ARouter.getInstance();
        Intrinsics.checkNotNullExpressionValue(router, StringDecoder.decode(new byte[]{}, 238));
        Object navigation = router.build(NativeBridge.decodeString(new byte[]{}, 142)).navigation();
        if (navigation != null) {
            return (RoutedFragment) navigation;
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, 248));
    }

    public static final void openPage(Context context, RouteParams params) {
        Intrinsics.checkNotNullParameter(params, NativeBridge.decodeString(new byte[]{}, 64));
        RouteCache.getInstance().setValue(NativeBridge.decodeString(new byte[]{}, 85), params);
        // Logs the target url at fatal level before any navigation is attempted.
        Logger2.fatal(StringDecoder.decode(new byte[]{}, 89), Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{}, 50), params.getUrl()));
        // With a context, navigation goes through a RouterContext wrapper and starts from its base
        // context; without one it falls back to the global ARouter instance.
        if (context != null) {
            RouterContext routerContext = new RouterContext(context);
            String path = StringDecoder.decode(new byte[]{}, 144);
            Postcard postcard = routerContext.getRouter().build(path);
            Intrinsics.checkNotNullExpressionValue(postcard, StringDecoder.decode(new byte[]{}, 142));
            // Returns here so the context-free fallback below does not also run.
            postcard.navigation(routerContext.getBaseContext());
            return;
        }
        ARouter router = ARouter.getInstance();
        Intrinsics.checkNotNullExpressionValue(router, NativeBridge.decodeString(new byte[]{}, 240));
        // A hidden route path reads as empty, which ARouter refuses: it names no route, and like a
        // path without a route nothing is opened; the page's parameters stay in the route cache.
        String path = NativeBridge.decodeString(new byte[]{}, 133);
        if (path.length() > 0) router.build(path).navigation();
    }

    /**
     * Carries the params as route extras instead of through RouteCache: url and title are always
     * attached, query only when non-empty, so an empty query adds no extra at all.
     */
    public static final RoutedComponent newRoutedComponent(Context context, RouteParams params) {
        Intrinsics.checkNotNullParameter(params, NativeBridge.decodeString(new byte[]{}, 46));
        ARouter router = ARouter.getInstance();
        Intrinsics.checkNotNullExpressionValue(router, NativeBridge.decodeString(new byte[]{}, 10));
        Postcard postcard = router.build(StringDecoder.decode(new byte[]{}, 48)).withString(NativeBridge.decodeString(new byte[]{}, 77), params.getUrl()).withString(NativeBridge.decodeString(new byte[]{}, 168), params.getTitle());
        if (params.getQuery().length() > 0) {
            postcard.withString(NativeBridge.decodeString(new byte[]{}, 243), params.getQuery());
        }
        Object navigation = postcard.navigation();
        // Any result that is not a RoutedComponent, including null, yields null instead of an
        // exception, unlike newPageFragment.
        RoutedComponent component = navigation instanceof RoutedComponent ? (RoutedComponent) navigation : null;
        return component;
    }
}
