package app.analytics.report;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import ads.settings.ConfigData;
import ads.settings.TabConfigs;

/**
 * The app's remote config, as its server sends it (the data of the session reply).
 */
public final class RemoteConfigEntry {

    @SerializedName("config")
    private ConfigData config;

    // Free key-value options (read through AdRender / ConfigReader).
    @SerializedName("opt2")
    private Map<String, String> opt2;

    // The remotely configured tabs of the main screen (tab1..tab4), null when the server gives none.
    @SerializedName("tabConfigs")
    private TabConfigs tabConfigs;

    // The settings node (page kinds and limits), null when the server gives none.
    @SerializedName("kind")
    private ads.settings.ItemKind itemKind;

    // Whether the server has the app's policy in force (false while it is pending).
    @SerializedName("enabled")
    private boolean enabled;

    // The access gate's settings (its policy), null when the server gives none.
    @SerializedName("settings")
    private app.client.remote.api.config.Dimen settings;

    // The content settings (the content tab's slot, the news SDK's settings), null when the server gives none.
    @SerializedName("content")
    private ads.settings.AdInstance content;

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final ads.settings.ItemKind getItemKind() {
        return this.itemKind;
    }

    // The settings node under the name the scene ad cache (app.session.loader.CacheManager) uses.
    public final ads.settings.ItemKind getKind() {
        return getItemKind();
    }

    public final ConfigData getConfig() {
        return this.config;
    }

    public final Map<String, String> getOpt2() {
        return this.opt2;
    }

    public final TabConfigs getTabConfigs() {
        return this.tabConfigs;
    }

    public final app.client.remote.api.config.Dimen getSettings() {
        return this.settings;
    }

    public final ads.settings.AdInstance getContent() {
        return this.content;
    }
}
