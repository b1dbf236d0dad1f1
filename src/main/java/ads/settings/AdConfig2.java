package ads.settings;

import app.analytics.report.AdSnapshot;
import app.analytics.report.AppState;

/**
 * The ad slots of the news/ad SDK configuration in force (AppState.getCurrentAd()).
 */
public final class AdConfig2 {
    public static final AdConfig2 instance = new AdConfig2();

    private AdConfig2() {
    }

    // the t1 slot, "" when no configuration is in force
    public final String getSlotT1() {
        AdSnapshot snapshot = AppState.INSTANCE.getCurrentAd();
        AdInstance ad = snapshot == null ? null : snapshot.getAdInstance();
        String slot = ad == null ? null : ad.getSlotT1();
        return slot == null ? "" : slot;
    }
}
