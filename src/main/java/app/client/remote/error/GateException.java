package app.client.remote.error;

/**
 * The access gate's refusal, with its code.
 */
public class GateException extends RuntimeException {
    private final int code;

    public GateException(int code, String message) {
        super(message);
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
