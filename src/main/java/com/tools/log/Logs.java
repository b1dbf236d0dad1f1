package com.tools.log;

import app.log.core.Logger2;

/**
 * The camera tools' log: one shared logger whose printer writes each line, under its tag, to the
 * app's log.
 */
public final class Logs {
    private static final Logger LOGGER = new Logger(new Printer());

    private Logs() {
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    public static final class Logger {
        public final Printer printer;

        Logger(Printer printer) {
            this.printer = printer;
        }
    }

    public static final class Printer {
        public void log(String tag, String msg, Throwable throwable) {
            Logger2.warn(tag, msg, throwable);
        }
    }
}
