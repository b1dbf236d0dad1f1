package content.config.defaults;

import content.config.model.InitConfig;

/**
 * The news SDK's configuration when no cached one was registered: the app ships no config text of
 * its own, so its value is empty.
 */
public final class DefaultInitConfig {
    public static final InitConfig instance = new InitConfig("");

    private DefaultInitConfig() {
    }
}
