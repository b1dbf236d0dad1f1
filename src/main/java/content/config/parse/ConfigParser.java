package content.config.parse;

import content.config.model.InitConfig;

/**
 * Turns a decoded config payload into an {@link InitConfig}; an empty payload gives none.
 */
public final class ConfigParser {
    public static final ConfigParser instance = new ConfigParser();

    private ConfigParser() {
    }

    public final InitConfig parse(String payload) {
        if (payload == null) {
            return null;
        }
        String text = payload.trim();
        if (text.length() == 0) {
            return null;
        }
        return new InitConfig(text);
    }
}
