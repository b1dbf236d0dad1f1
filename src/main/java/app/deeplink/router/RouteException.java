/*
 * Unchecked exception that carries an integer code set at construction, alongside an optional
 * message.
 */
package app.deeplink.router;

public class RouteException extends java.lang.RuntimeException {
    private final int code;
    
    public RouteException(int code, @org.jetbrains.annotations.Nullable()
    java.lang.String message) {
        super(message);
        this.code = code;
    }
    
    public final int getCode() {
        return code;
    }
}
