package app.network.http.logging;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * Writes what LoggingInterceptor saw of a call to the builder's LogSink (LogSink.DEFAULT_SINK when
 * none is set), at the builder's log level and under its success / failure tag.
 */
final class ErrorLogger {
    private static final String LINE = "----------------------------------------";

    private ErrorLogger() {
    }

    // A request whose body is text: the request line, the headers (closeListener) and the body.
    static void logRequestBody(LoggingInterceptor.LoggingInterceptorBuilder builder, Request request) {
        StringBuilder out = requestHead(builder, request);
        out.append('\n').append(bodyOf(request.body()));
        write(builder, true, out.append('\n').append(LINE).toString());
    }

    // Any other request: the request line, the headers (closeListener) and the body's size.
    static void logRequest(LoggingInterceptor.LoggingInterceptorBuilder builder, Request request) {
        StringBuilder out = requestHead(builder, request);
        RequestBody body = request.body();
        if (body != null) {
            long length;
            try {
                length = body.contentLength();
            } catch (IOException e) {
                length = -1L;
            }
            out.append("\n(body omitted, ").append(length < 0 ? "unknown size" : length + " bytes").append(')');
        }
        write(builder, true, out.append('\n').append(LINE).toString());
    }

    // The text a response body is handed on with: a leading byte-order mark is dropped.
    static String sanitizeBody(String body) {
        if (body == null) {
            return "";
        }
        if (body.length() > 0 && body.charAt(0) == '\uFEFF') {
            return body.substring(1);
        }
        return body;
    }

    static void logResponseBody(LoggingInterceptor.LoggingInterceptorBuilder builder, long tookMs, boolean successful,
                                int code, String headers, String body, List<String> segments) {
        StringBuilder out = responseHead(builder, tookMs, successful, code, headers, segments);
        out.append('\n').append(body);
        write(builder, successful, out.append('\n').append(LINE).toString());
    }

    static void logResponse(LoggingInterceptor.LoggingInterceptorBuilder builder, long tookMs, boolean successful,
                            int code, String headers, List<String> segments) {
        StringBuilder out = responseHead(builder, tookMs, successful, code, headers, segments);
        write(builder, successful, out.append('\n').append(LINE).toString());
    }

    private static StringBuilder requestHead(LoggingInterceptor.LoggingInterceptorBuilder builder, Request request) {
        StringBuilder out = new StringBuilder();
        out.append(LINE).append("\n--> ").append(request.method()).append(' ').append(request.url());
        if (builder.getLogFormat() == AdResultType.closeListener) {
            String headers = request.headers().toString();
            if (headers.length() > 0) {
                out.append('\n').append(headers.trim());
            }
        }
        return out;
    }

    private static StringBuilder responseHead(LoggingInterceptor.LoggingInterceptorBuilder builder, long tookMs,
                                              boolean successful, int code, String headers, List<String> segments) {
        StringBuilder out = new StringBuilder();
        out.append(LINE).append("\n<-- ").append(code).append(successful ? " OK" : " FAILED")
                .append(" (").append(tookMs).append(" ms)");
        if (segments != null && !segments.isEmpty()) {
            out.append(" /").append(String.join("/", segments));
        }
        if (builder.getLogFormat() == AdResultType.closeListener && headers != null && headers.length() > 0) {
            out.append('\n').append(headers.trim());
        }
        return out;
    }

    private static String bodyOf(RequestBody body) {
        if (body == null) {
            return "";
        }
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            return "(body unreadable: " + e.getMessage() + ")";
        }
    }

    private static void write(LoggingInterceptor.LoggingInterceptorBuilder builder, boolean success, String message) {
        LogSink sink = builder.getSink();
        if (sink == null) {
            sink = LogSink.DEFAULT_SINK;
        }
        sink.log(builder.getType(), builder.tagFor(success), message);
    }
}
