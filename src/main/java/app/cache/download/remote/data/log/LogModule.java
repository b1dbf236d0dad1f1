package app.cache.download.remote.data.log;

import app.auth.TokenStore;
import app.logging.debug.TaggedLogger;

/**
 * The loggers of the app's modules; each writes through the app's default tagged logger.
 */
public final class LogModule {

    public static final TaggedLogger AD = TokenStore.instance;

    public static final TaggedLogger CPU_FEED = TokenStore.instance;

    private LogModule() {
    }
}
