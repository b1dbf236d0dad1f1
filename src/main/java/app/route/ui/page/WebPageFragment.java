package app.route.ui.page;

import app.base.framework.core.ui.page.RoutedFragment;

/**
 * The routed web page: the address it shows, its title and tag, and whether it may use the cache.
 */
public class WebPageFragment extends RoutedFragment {
    public String url = "";
    public String title = "";
    public String tag = "";
    public boolean useCache;
}
