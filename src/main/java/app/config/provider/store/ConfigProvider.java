package app.config.provider.store;

import app.config.loader.ConfigLoader;

/**
 * The app's current configuration as the start-up read it (ConfigLoader): its version, sent along
 * with the activation request.
 */
public final class ConfigProvider {
    public final String value;

    private ConfigProvider(String value) {
        this.value = value;
    }

    public static ConfigProvider current() {
        return new ConfigProvider(String.valueOf(ConfigLoader.INSTANCE.getVersion()));
    }
}
