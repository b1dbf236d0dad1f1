/*
 * Destination for interceptor log lines; DEFAULT_SINK hands them to OkHttp's platform logger at
 * the given level, ignoring the tag.
 */
package app.network.http.logging;

import okhttp3.internal.platform.Platform;

public interface LogSink {
    LogSink DEFAULT_SINK = new LogSink() {
        @Override
        public void log(int logLevel, String tag, String message) {
            Platform.get().log(message, logLevel, null);
        }
    };

    void log(int logLevel, String tag, String message);
}
