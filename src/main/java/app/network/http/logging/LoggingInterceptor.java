/*
 * OkHttp interceptor that first merges configured extra headers into each request. When body
 * logging is on and the format is not disabled, it then logs the request, times the call and logs
 * the response through ErrorLogger. Bodies are logged in full only when their content subtype
 * matches one of four markers; such a response body is read, sanitized and replaced, so downstream
 * code receives the sanitized text. The builder object itself is kept as the live configuration.
 */
package app.network.http.logging;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.vhu.x.NativeBridge;

import app.text.decode.StringDecoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LoggingInterceptor
        implements Interceptor {

    private boolean logBodies;
    /**
     * The builder itself, kept by reference: later changes to its format, tags or headers affect
     * this interceptor, while logBodies is copied once in the constructor.
     */
    private LoggingInterceptorBuilder config;

    private LoggingInterceptor(LoggingInterceptorBuilder builder) {
        this.config = builder;
        logBodies = LoggingInterceptorBuilder.isLogBodies(builder);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request req = chain.request();

        if (config.buildHeaders()
                .size() > 0) {
            Headers headers = req.headers();
            Set<String> names = headers.names();
            Iterator<String> iter = names.iterator();
            Request.Builder builder = req.newBuilder();
            // headers() replaces all request headers with the configured ones, and each original
            // name is then added back after them. Headers.get returns the last value for a name,
            // so a request carrying two values under one name keeps only the last; a configured
            // name that also appears in the request ends up with both values.
            builder.headers(config.buildHeaders());

            while (iter.hasNext()) {
                String name = iter.next();
                String value = headers.get(name);
                builder.addHeader(name, value);
            }
            req = builder.build();
        }

        if (logBodies && config.getLogFormat() != AdResultType.disabled){
            RequestBody requestBody = req.body();
            MediaType mediaType = null;
            String contentType = null;
            if(requestBody != null) {
                mediaType = req.body().contentType();
            }
            if(mediaType != null) {
                contentType = mediaType.subtype();
            }
            // Request bodies whose subtype contains any of four markers are logged with their
            // content; other or missing bodies are logged without it.
            if(contentType != null && (contentType.contains(StringDecoder.decodeString(new byte[]{}, 66))
                    || contentType.contains(StringDecoder.decodeString(new byte[]{}, 22))
                    || contentType.contains(StringDecoder.decodeString(new byte[]{}, 59))
                    || contentType.contains(NativeBridge.decodeString(new byte[]{}, 83)))) {
                ErrorLogger.logRequestBody(config, req);
            }else {
                ErrorLogger.logRequest(config, req);
            }

            // Timing covers chain.proceed plus the path-segment lookup below, and is reported in
            // whole milliseconds.
            long start = System.nanoTime();
            Response response = chain.proceed(req);

            List<String> stringList = new ArrayList<>();

            // Path segments come from a Request stored as the tag; with no tag the empty list is
            // passed on.
            Request request = (Request) req.tag();
            if (null != request) {
                HttpUrl httpUrl = request.url();
                stringList = httpUrl.encodedPathSegments();
            }

            long total = System.nanoTime() - start;

            long tookMs = TimeUnit.NANOSECONDS.toMillis(total);
            String headersString = response.headers()
                    .toString();
            int code = response.code();
            boolean successful = response.isSuccessful();
            ResponseBody responseBody = response.body();
            MediaType contentType1 = responseBody.contentType();
            String contentType2 = null;
            if(contentType1 != null) {
                contentType2 = contentType1.subtype();
            }
            if (contentType2 != null && (contentType2.contains(NativeBridge.decodeString(new byte[]{}, 219))
                    || contentType2.contains(NativeBridge.decodeString(new byte[]{}, 25))
                    || contentType2.contains(NativeBridge.decodeString(new byte[]{}, 227))
                    || contentType2.contains(NativeBridge.decodeString(new byte[]{}, 101)))) {
                ResponseBody newBody = null;
                String bodyString = null;
                try {
                    // string() consumes the one-shot body, so a new body built from the sanitized
                    // text must replace it; the caller sees the sanitized text, not the original
                    // bytes.
                    bodyString = responseBody.string();
                    bodyString = ErrorLogger.sanitizeBody(bodyString);
                    newBody = ResponseBody.create(contentType1, bodyString);
                    ErrorLogger.logResponseBody(config, tookMs, successful, code, headersString, bodyString, stringList);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure before newBody exists propagates to the caller; one during logging
                    // is printed and the rebuilt response is still returned.
                    if (newBody == null) {
                        throw e;
                    }
                }
                return response.newBuilder()
                        .body(newBody)
                        .build();
            } else {
                // Other responses are logged without their body and returned untouched, so their
                // stream is not consumed.
                ErrorLogger.logResponse(config, tookMs, successful, code, headersString, stringList);
                return response;
            }
        } else {
            // Without body logging, the request with merged headers is sent and nothing is logged.
            return chain.proceed(req);
        }
    }

    @SuppressWarnings("unused")
    public static class LoggingInterceptorBuilder {
        /**
         * Static, so setDefaultTag changes the fallback tag for every builder and interceptor at
         * once.
         */
        private static String DEFAULT_TAG = StringDecoder.decodeString(new byte[]{}, 244);
        private Headers.Builder headers = new Headers.Builder();
        private boolean logBodies;
        private String successTag;
        private String failureTag;
        private int logLevel = Log.INFO;
        private AdResultType format = AdResultType.adInfo;
        private LogSink sink;


        public LoggingInterceptorBuilder setSuccessTag(String tag) {
            this.successTag = tag;
            return this;
        }

        /**
         * Falls back to DEFAULT_TAG when the chosen tag is null or empty; with only setSuccessTag
         * called, failures use DEFAULT_TAG.
         */
        public String tagFor(boolean success) {
            if (success) {
                return (TextUtils.isEmpty(this.successTag) ? DEFAULT_TAG : this.successTag);
            } else {
                return (TextUtils.isEmpty(this.failureTag) ? DEFAULT_TAG : this.failureTag);
            }
        }

        /**
         * Returns the Android log level set by setLogLevel.
         */
        public int getType() {
            return logLevel;
        }

        public AdResultType getLogFormat() {
            return format;
        }

        public LoggingInterceptorBuilder setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public LoggingInterceptorBuilder setLogBodies(boolean logBodies) {
            this.logBodies = logBodies;
            return this;
        }

        public LoggingInterceptorBuilder setDefaultTag(String tag) {
            DEFAULT_TAG = tag;
            return this;
        }

        public LoggingInterceptorBuilder setFailureTag(String tag) {
            this.failureTag = tag;
            return this;
        }

        public LoggingInterceptorBuilder addHeader(String name, String value) {
            // set() replaces an earlier value with the same name, so calling addHeader twice for
            // one name keeps only the second value.
            this.headers.set(name, value);
            return this;
        }

        public LoggingInterceptorBuilder setFormat(AdResultType format) {
            this.format = format;
            return this;
        }

        public LoggingInterceptorBuilder setSink(LogSink sink) {
            this.sink = sink;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }

        @NonNull
        public Headers buildHeaders() {
            return this.headers.build();
        }

        public static boolean isLogBodies(LoggingInterceptorBuilder logger) {
            return logger.logBodies;
        }

        public LogSink getSink() {
            // Null unless setSink was called.
            return sink;
        }
    }
}
