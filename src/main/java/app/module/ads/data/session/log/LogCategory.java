package app.module.ads.data.session.log;

import app.logging.debug.TaggedLogger;

/**
 * The loggers the ad session code writes to by category.
 */
public final class LogCategory {

    public static final TaggedLogger GENERAL = new TaggedLogger();

    private LogCategory() {
    }
}
