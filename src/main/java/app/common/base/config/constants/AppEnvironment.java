package app.common.base.config.constants;

/**
 * Fixed names the app reads its remote settings by.
 */
public final class AppEnvironment {
    public static final AppEnvironment INSTANCE = new AppEnvironment();

    // Key of the remote switch read by ConfigReader.readBooleanTrue() (placeholder name).
    private static final String SWITCH_CONFIG_KEY = "switch_config_key";

    private AppEnvironment() {
    }

    public final String getSwitchConfigKey() {
        return SWITCH_CONFIG_KEY;
    }
}
