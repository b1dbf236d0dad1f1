package app.ui.base;

/**
 * The paddings a host gives a remotely configured page (RouteParams.setPaging): none, the page
 * lays itself out.
 */
public final class AdCallback {
    public static final AdCallback INSTANCE = new AdCallback();
    public static final AdCallback instance = INSTANCE;

    private AdCallback() {
    }

    public final int getDefaultValue() {
        return 0;
    }

    public final int getPagingValue() {
        return getDefaultValue();
    }

    // getPagingValue under the name RouteNavigator calls it by
    public final int getPageValue() {
        return getPagingValue();
    }
}
