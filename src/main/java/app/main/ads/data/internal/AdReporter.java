package app.main.ads.data.internal;

import app.ads.internal.BannerHost;

/**
 * Hands the ad sheets the app's ad service, whose entries (placements and their callbacks) they
 * look up, register and remove.
 */
public final class AdReporter {
    public static final AdReporter instance = new AdReporter();

    private AdReporter() {
    }

    public final BannerHost getStore() {
        return BannerHost.instance.getHost();
    }
}
