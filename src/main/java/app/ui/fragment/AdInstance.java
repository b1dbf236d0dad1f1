/*
 * Defines a route that shows an ad page built from a config item. attach marks the route
 * parameters visible, with no result, and disabled. create turns the item into a PageIndex and
 * fills an SdkConfig from the item's kind flag, title, name and enabled state, together with the
 * page's indexed lookups 1 to 4, site, cache key and map. It then lets AdRender.factory build the
 * page with a result callback that ignores results.
 */
package app.ui.fragment;

import ads.settings.PageIndex;

import app.cache.base.ValueHolder;
import app.data.config.ConfigItem;
import app.data.config.RouteParams;
import app.databinding.config.SdkConfig;
import app.page.base.PageItem;

public final class AdInstance extends ValueHolder {

    @Override
    public void attach(RouteParams req) {
        req.setVisible(true);
        req.setHasResult(false);
        req.setEnabled(false);
    }

    /**
     * Builds the SDK config from the picked item and its page data.
     */
    @Override
    public PageItem create(ConfigItem item) {
        PageIndex page = item.toModel();
        // The drawable flag comes from the item's kind, not from the page data.
        boolean drawable = item.getKind().isFlagged();

        SdkConfig sdkConfig = new SdkConfig(100, drawable, item.getTitle(), item.getName());

        // Page lookups 1, 2, 3 and 4 feed token, title, description and label, in that order.
        sdkConfig.setToken(page.lookupAt(1));
        sdkConfig.setTitle(page.lookupAt(2));
        sdkConfig.setDescription(page.lookupAt(3));
        sdkConfig.setLabel(page.lookupAt(4));
        sdkConfig.setMessage(page.getSite());
        sdkConfig.setHint(page.getCacheKey());
        sdkConfig.setExtras(page.toMap());
        // The debug setting mirrors whether the config item is enabled.
        sdkConfig.setDebug(item.isEnabled());

        // Results reported by the rendered page go to onResult and are dropped.
        return AdRender.factory.create(sdkConfig, AdInstance::onResult);
    }

    /** Result callback; does nothing. */
    private static final void onResult(Integer result) {}

}
