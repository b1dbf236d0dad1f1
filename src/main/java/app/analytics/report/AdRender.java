package app.analytics.report;

import java.util.Map;

import app.api.model.ApiResponse;
import session.store.SessionStore;

/**
 * The key-value options of the current remote config, read by ConfigReader.
 */
public final class AdRender {
    public static final AdRender INSTANCE = new AdRender();

    private AdRender() {
    }

    // The options of the session's remote config; null while no config has arrived.
    public final Map<String, String> getConfigMap() {
        ApiResponse response = SessionStore.Companion.getInstance().getCurrentSession();
        Object data = response == null ? null : response.getData();
        if (data instanceof RemoteConfigEntry) {
            return ((RemoteConfigEntry) data).getOpt2();
        }
        return null;
    }
}
