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

    // The value set for the key, "" when there is none. A hidden key reads as empty and names no
    // setting of the build (the manifest keeps the web pages' base address under the empty name):
    // it reads as not set.
    public final String getValue(String key) {
        if (key == null || key.isEmpty()) {
            return "";
        }
        return MetaDataReader.instance.getMetaDataOrDefault(AppHolder.instance.getApplication(), key, "");
    }
}
