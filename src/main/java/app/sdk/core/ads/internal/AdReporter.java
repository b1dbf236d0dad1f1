package app.sdk.core.ads.internal;

import app.ads.internal.BannerHost;

/**
 * Where the open-by-address facade finds the ad service that knows the addresses (placements).
 */
public final class AdReporter {
    public static final AdReporter instance = new AdReporter();

    private AdReporter() {
    }

    public BannerHost getRegistry() {
        return BannerHost.getInstance();
    }
}
