package ads.settings;

import com.google.gson.annotations.SerializedName;

/**
 * The start-up switches of the remote config: whether the auto-start state is on, and its type.
 */
public final class ConfigData {

    @SerializedName("zEnable")
    private String zEnable;

    @SerializedName("zActType")
    private String zActType;

    // Whether the settings menu offers the ads/subscription settings.
    @SerializedName("enabled")
    private boolean enabled;

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getZEnable() {
        return this.zEnable;
    }

    public final String getZActType() {
        return this.zActType;
    }
}
