package ad.display;

import android.app.Application;

/**
 * Starts the ad manager's sources for the ad service, and lets them go again.
 */
public final class AdConfigManager {
    private static final AdConfigManager instance = new AdConfigManager();

    private AdConfigManager() {
    }

    public static AdConfigManager getInstance() {
        return instance;
    }

    public void init(Application application) {
        AdManager.getManager().init();
    }

    // No ad config was saved: the service goes on with the rules it has (none until the remote
    // config brings them).
    public void loadDefaults(Application application) {
    }

    public void reset() {
        AdManager.getManager().removeExpiredItems();
    }
}
