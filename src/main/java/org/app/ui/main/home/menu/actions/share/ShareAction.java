/*
 * Share menu action that marks its route visible, without a result and not enabled. When creating,
 * it converts the ConfigItem to a PageIndex and looks up a key from CacheManager. If BannerHost's
 * cache holds that key, it passes the key, the model and a lifecycle visitor to PermissionHandler
 * and returns what it yields. Otherwise it logs an emergency message and returns null.
 */
package org.app.ui.main.home.menu.actions.share;

import com.textguard.runtime.NativeBridge;

import org.textcodec.runtime.core.impl.StringDecoder;
import kotlin.collections.MapsKt;

import app.ads.internal.BannerHost;
import app.analytics.facade.AnalyticsFacade;
import app.cache.base.ValueHolder;
import app.config.rule.StateVisitor;
import app.data.config.ConfigItem;
import app.data.config.RouteParams;
import org.app.ui.main.home.menu.actions.handler.PermissionHandler;
import app.session.loader.CacheManager;
import app.session.loader.PathResolver;
import ads.settings.PageIndex;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ShareAction extends ValueHolder {

    @Override
    public void attach(RouteParams routeParams) {
        Intrinsics.checkNotNullParameter(routeParams, StringDecoder.decodeString(new byte[] {}, 160));

        routeParams.setVisible(true);
        routeParams.setHasResult(false);
        // This leaves the route not enabled. It does not mark the route finished as the toolbar
        // actions do.
        routeParams.setEnabled(false);
    }

    @Override
    public androidx.fragment.app.Fragment create(ConfigItem config) {
        Intrinsics.checkNotNullParameter(config, StringDecoder.decodeString(new byte[] {}, 5));

        // The conversion runs even when the else branch later returns null.
        final PageIndex adConfig = config.toModel();
        // An empty string counts as no key. A null result would throw at length() below.
        String adKey = CacheManager.INSTANCE.resolveHighestPriorityType();

        // Only handled when a key was resolved and the host already holds it; otherwise report and return nothing.
        if (adKey.length() != 0 && BannerHost.getCache().hasEntry(adKey)) {
            // The anonymous visitor captures config so each callback can log under its title.
            return PermissionHandler.instance.request(adKey, adConfig, new StateVisitor() {
                @Override
                public void onStart() {
                    super.onStart();
                    // trackEvent gets config.getTitle() as its first argument and a one-entry map
                    // built from decoded strings. onStart, onPause and onResume each send exactly
                    // one event.
                    AnalyticsFacade.instance.trackEvent(config.getTitle(), MapsKt.mapOf(new Pair<>(StringDecoder.decodeString(new byte[] {}, 215), NativeBridge.decodeString(new byte[] {}, 152))));
                }

                @Override
                public void onPause() {
                    super.onPause();
                    AnalyticsFacade.instance.trackEvent(config.getTitle(), MapsKt.mapOf(new Pair<>(StringDecoder.decodeString(new byte[] {}, 58), NativeBridge.decodeString(new byte[] {}, 199))));
                }

                @Override
                public void onDestroy() {
                    // This only forwards to the superclass, so no event is tracked on destroy.
                    super.onDestroy();
                }

                @Override
                public void onResume() {
                    super.onResume();
                    AnalyticsFacade.instance.trackEvent(config.getTitle(), MapsKt.mapOf(new Pair<>(StringDecoder.decodeString(new byte[] {}, 221), StringDecoder.decodeString(new byte[] {}, 213))));
                }
            });
        } else {
            // Callers of create must handle the null fragment returned on this path.
            PathResolver.instance.getBaseDir().emergencyMessage(StringDecoder.decodeString(new byte[] {}, 187));
            return null;
        }
    }
}
