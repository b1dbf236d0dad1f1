package app.sdk.config;

import app.cache.files.AppHolder;
import app.storage.files.MetaDataReader;

/**
 * The app's build-time settings (such as the asset folders the ad and analytics plugin
 * descriptions are read from), as the manifest's application meta-data gives them.
 */
public final class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return instance;
    }

    // The value set for the key, "" when there is none.
    public final String getValue(String key) {
        return MetaDataReader.instance.getMetaDataOrDefault(AppHolder.instance.getApplication(), key, "");
    }
}
