package app.remote.data.log;

import app.auth.TokenStore;
import app.logging.debug.TaggedLogger;

/**
 * The loggers the remote session code writes to by category: the remote data source's calls go to
 * the session's logger, as RemoteDataSource's own do.
 */
public final class LogCategory {

    public static final TaggedLogger REMOTE = TokenStore.instance;

    private LogCategory() {
    }
}
