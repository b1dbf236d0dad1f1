package app.main.common.sdk.data.constant;

import app.auth.TokenStore;
import app.logging.debug.TaggedLogger;

/**
 * The app's named loggers; DEFAULT is the app's default tagged logger.
 */
public final class Loggers {

    public static final TaggedLogger DEFAULT = TokenStore.instance;

    private Loggers() {
    }
}
