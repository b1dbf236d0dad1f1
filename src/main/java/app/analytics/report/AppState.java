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

    // The remote config entry, under the name the request factories use.
    public final RemoteConfigEntry getCurrent() {
        return getConfigEntry();
    }

    // The remote config entry, under the name the scene ad cache (session.loader.CacheManager) uses.
    public final RemoteConfigEntry getCurrentEntry() {
        return getConfigEntry();
    }

    // The remote config entry, under the name the usage checks use.
    public final RemoteConfigEntry getConfig() {
        return getConfigEntry();
    }

    // The remote config entry, under the name the token refresher uses.
    public final RemoteConfigEntry getCurrentConfig() {
        return getConfigEntry();
    }

    // The settings node of the remote config, null while there is none.
    public final ads.settings.ItemKind getKind() {
        RemoteConfigEntry entry = getConfigEntry();
        return entry == null ? null : entry.getItemKind();
    }

    // One of the config's free options ("" when the config or the option is not there).
    public final String getString(String key) {
        RemoteConfigEntry entry = getConfigEntry();
        java.util.Map<String, String> options = entry == null ? null : entry.getOpt2();
        String value = options == null ? null : options.get(key);
        return value == null ? "" : value;
    }

    public final AdSnapshot getCurrentAd() {
        return this.currentAd;
    }

    public final void setCurrentAd(AdSnapshot currentAd) {
        this.currentAd = currentAd;
    }
}
