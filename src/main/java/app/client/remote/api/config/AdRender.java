package app.client.remote.api.config;

import app.analytics.report.AppState;
import app.analytics.report.RemoteConfigEntry;

/**
 * The access gate's settings from the current remote config.
 */
public final class AdRender {
    public static final AdRender INSTANCE = new AdRender();

    private AdRender() {
    }

    // The remote config's settings node; null while no config (or no such node) has arrived.
    public final Dimen getSettings() {
        RemoteConfigEntry entry = AppState.INSTANCE.getConfig();
        return entry == null ? null : entry.getSettings();
    }
}
