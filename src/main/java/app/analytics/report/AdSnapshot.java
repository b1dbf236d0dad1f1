package app.analytics.report;

import ads.settings.AdInstance;

/**
 * The news/ad SDK configuration in force (AppState.getCurrentAd()).
 */
public final class AdSnapshot {
    private final AdInstance adInstance;

    public AdSnapshot(AdInstance adInstance) {
        this.adInstance = adInstance;
    }

    public final AdInstance getAdInstance() {
        return this.adInstance;
    }
}
