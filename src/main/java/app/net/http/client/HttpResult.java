package app.net.http.client;

/**
 * The outcome of a plain HTTP request (HttpRequester): the status code, the body as read (null
 * when none arrived) and the reason when it failed.
 */
public final class HttpResult<T> {
    private final int code;
    private final T body;
    private final String message;

    public HttpResult(int code, T body, String message) {
        this.code = code;
        this.body = body;
        this.message = message;
    }

    public final int getCode() {
        return this.code;
    }

    public final T getBody() {
        return this.body;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        return "HttpResult(code=" + this.code + ", message=" + this.message + ", body=" + this.body + ")";
    }
}
