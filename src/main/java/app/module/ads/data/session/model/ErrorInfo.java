package app.module.ads.data.session.model;

/**
 * An error to report: its code (may be absent) and its message.
 */
public final class ErrorInfo {
    private final String errorCode;
    private final String errorMessage;

    public ErrorInfo(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public final String getErrorCode() {
        return errorCode;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }
}
