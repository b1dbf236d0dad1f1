package app.analytics.report;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import ads.settings.ConfigData;

/**
 * The app's remote config, as its server sends it (the data of the session reply).
 */
public final class RemoteConfigEntry {

    @SerializedName("config")
    private ConfigData config;

    // Free key-value options (read through AdRender / ConfigReader).
    @SerializedName("opt2")
    private Map<String, String> opt2;

    public final ConfigData getConfig() {
        return this.config;
    }

    public final Map<String, String> getOpt2() {
        return this.opt2;
    }
}
