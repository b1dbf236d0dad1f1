package app.network.http.logging;

import vendor.platform.log.AdInstance;

public interface LogSink {
    LogSink DEFAULT_SINK = new LogSink() {
        @Override
        public void log(int logLevel, String tag, String message) {
            AdInstance.DEFAULT.log(message, logLevel, null);
        }
    };

    void log(int logLevel, String tag, String message);
}
