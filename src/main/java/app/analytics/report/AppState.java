package app.analytics.report;

import app.api.model.ApiResponse;
import session.store.SessionStore;

/**
 * The app's state as the remote config left it: the config entry of the latest session reply.
 */
public final class AppState {
    public static final AppState instance = new AppState();
    public static final AppState INSTANCE = instance;

    // the news/ad SDK configuration in force, null until one is set
    private volatile AdSnapshot currentAd;

    private AppState() {
    }

    // The remote config entry of the current session, null while none has arrived.
    public final RemoteConfigEntry getConfigEntry() {
        ApiResponse response = SessionStore.getInstance().getCurrentSession();
        Object data = response == null ? null : response.getData();
        return data instanceof RemoteConfigEntry ? (RemoteConfigEntry) data : null;
    }

    // The remote config entry, under the name the config readers use.
    public final RemoteConfigEntry getRemoteConfig() {
        return getConfigEntry();
    }

    public final AdSnapshot getCurrentAd() {
        return this.currentAd;
    }

    public final void setCurrentAd(AdSnapshot currentAd) {
        this.currentAd = currentAd;
    }
}
