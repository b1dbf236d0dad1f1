package app.log.core.impl.sink;

import app.log.core.Logger2;

/**
 * The app's log sink as a Kotlin object (its instance field is named Logger2): each level hands
 * the line to Logger2.
 */
public final class ErrorLogger {
    public static final ErrorLogger Logger2 = new ErrorLogger();

    private ErrorLogger() {
    }

    public void fatal(String tag, String msg) {
        app.log.core.Logger2.fatal(tag, msg);
    }

    public void trace(String tag, String msg) {
        app.log.core.Logger2.trace(tag, msg);
    }

    public void announce(String msg) {
        app.log.core.Logger2.announce(msg);
    }
}
