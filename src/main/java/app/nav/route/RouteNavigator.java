/*
 * Supplies a page for a config item through the ARouter framework, following the shared holder
 * contract of attach and create. attach sets the same value for all four paging arguments and
 * disables the params. create converts the item to a model, sends two analytics events around a
 * log line that carries the model's cache key, and then navigates to a route that carries the
 * model and the kind's active flag. Only a Fragment result is returned; any other result,
 * including null, ends in a NullPointerException.
 */
package app.nav.route;

import com.vhu.x.NativeBridge;

import ads.settings.PageIndex;
import app.ui.base.AdCallback;
import app.analytics.report.AppConfig;
import app.core.runtime.EventReporter;
import app.data.config.ConfigItem;
import app.data.config.RouteParams;
import app.cache.base.ValueHolder;
import app.session.loader.PathResolver;
import com.alibaba.android.arouter.launcher.ARouter;
import app.util.strings.StringDecoder;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class RouteNavigator extends ValueHolder {
    @Override
    public void attach(RouteParams routeParams) {
        Intrinsics.checkNotNullParameter(routeParams, StringDecoder.decode(new byte[0], 249));
        AdCallback adCallback = AdCallback.INSTANCE;
        // All four paging arguments take the page value from the callback singleton, read once per
        // argument.
        routeParams.setPaging(adCallback.getPageValue(), adCallback.getPageValue(), adCallback.getPageValue(), adCallback.getPageValue());
        routeParams.setEnabled(false);
    }

    @Override
    public Fragment create(ConfigItem configItem) {
        Intrinsics.checkNotNullParameter(configItem, NativeBridge.decodeString(new byte[0], 241));
        PageIndex model = configItem.toModel();
        EventReporter eventReporter = EventReporter.INSTANCE;
        AppConfig appConfig = AppConfig.INSTANCE;
        eventReporter.sendEvent(appConfig.getEventName(), model.toMap());
        PathResolver.INSTANCE.getRootDir().log(appConfig.getKeyPrefix() + StringDecoder.decode(new byte[0], 220) + model.getCacheKey() + ']');
        eventReporter.sendEvent(appConfig.getRecordEvent(), model.toMap());
        boolean isActive = configItem.getKind().isActive();
        ARouter router = ARouter.getInstance();
        Intrinsics.checkNotNullExpressionValue(router, StringDecoder.decode(new byte[0], 119));
        // The model goes under the key that RouteParams defines, so the destination can read it
        // back with that same key, next to the boolean taken from the item's kind.
        Object navigation = router.build(StringDecoder.decode(new byte[0], 221)).withSerializable(RouteParams.Companion.getKey(), model).withBoolean(StringDecoder.decode(new byte[0], 130), isActive).navigation();
        Fragment pageItem = navigation instanceof Fragment ? (Fragment) navigation : null;
        if (pageItem != null) {
            return pageItem;
        }
        // The routed destination has to resolve to a page
        throw new NullPointerException(StringDecoder.decode(new byte[0], 16));
    }
}
