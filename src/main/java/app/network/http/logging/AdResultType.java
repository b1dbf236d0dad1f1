package app.network.http.logging;

/**
 * How much the LoggingInterceptor writes for each call (LoggingInterceptorBuilder.setFormat).
 */
public enum AdResultType {
    // nothing is logged
    disabled,
    // request line, status, timing and readable bodies (the builder's default)
    adInfo,
    // all of adInfo, plus the request and response headers
    closeListener
}
