package app.crash.handler;

import app.log.core.Logger2;

/**
 * The log lines of the routed-page host: info and debug lines under a tag, through the app's
 * logger.
 */
public final class AppLog2 {
    public static final AppLog2 companion = new AppLog2();

    private AppLog2() {
    }

    public final void logInfo(String tag, String msg) {
        Logger2.info(tag, msg);
    }

    public final void logDebug(String tag, String msg) {
        Logger2.debug(tag, msg);
    }
}
