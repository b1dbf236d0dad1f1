package app.analytics.report;

/**
 * A remote config reply the app cannot use, with the reply's code (mapped to the error's event
 * parameters by ErrorReportMapper).
 */
public final class ConfigException extends Exception {
    private final int code;

    public ConfigException(int code, String message) {
        super(message);
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
