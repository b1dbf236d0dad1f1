package app.platform.common.base.log;

/**
 * The app's log (Logger2) as an object, for the callers that hold it as a value.
 */
public final class ErrorLogger {
    public static final ErrorLogger Logger2 = new ErrorLogger();

    private ErrorLogger() {
    }

    public final void debug(String tag, String msg) {
        app.log.core.Logger2.debug(tag, msg);
    }

    public final void emergency(String tag, String msg) {
        app.log.core.Logger2.emergency(tag, msg);
    }
}
