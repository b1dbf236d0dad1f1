package app.guard.check;

import app.data.config.RouteParams;

/**
 * The key under which a page hands the next page a note of how it was left (read from the
 * page-to-page store when the next page reports its time on screen).
 */
public final class Navigator {

    public static final Navigator INSTANCE = new Navigator();

    private static final String EXTRA_KEY = "navigator_extra";

    private Navigator() {
    }

    // the page parameters of the scene page in front
    private volatile RouteParams currentHost = new RouteParams();

    public static String getExtraKey() {
        return EXTRA_KEY;
    }

    public RouteParams getCurrentHost() {
        return currentHost;
    }

    public void setCurrentHost(RouteParams host) {
        currentHost = host == null ? new RouteParams() : host;
    }
}
