package app.cache.base;

import androidx.fragment.app.Fragment;

import app.data.config.ConfigItem;
import app.data.config.RouteParams;

/**
 * A scene page of the remote config: sets how its page is shown (RouteParams) and makes the page
 * for a config item.
 */
public abstract class ValueHolder {

    public abstract void attach(RouteParams routeParams);

    public abstract Fragment create(ConfigItem config);
}
