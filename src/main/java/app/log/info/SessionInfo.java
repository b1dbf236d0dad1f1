package app.log.info;

/**
 * What a failure log says of where it was written: the method that called the reporting one.
 */
public final class SessionInfo {
    public static final SessionInfo INSTANCE = new SessionInfo();

    private SessionInfo() {
    }

    // [0] getStackTrace, [1] this method, [2] the reporting method, [3] its caller
    public final String getSummary() {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        return stack.length > 3 ? stack[3].toString() : "";
    }
}
