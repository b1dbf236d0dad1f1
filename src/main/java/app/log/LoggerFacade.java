/*
 * Keeps one lazily created instance that sends every log call first to an optional sink, then to
 * its own DefaultLogPrinter.
 */
package app.log;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Dispatches log messages to an optional sink and to the default printer.
 */
public class LoggerFacade {
    private static volatile LoggerFacade instance;
    private static ReentrantLock lock = new ReentrantLock();
    private DefaultLogPrinter defaultPrinter = new DefaultLogPrinter();
    private LogAppender sink;

    private LoggerFacade() {
    }

    public static LoggerFacade getInstance() {
        // The volatile read skips the lock once the instance exists, and the second check stops
        // two threads that both saw null from creating two instances.
        if (instance == null) {
            lock.lock();
            if (instance == null) {
                instance = new LoggerFacade();
            }
            lock.unlock();
        }

        return instance;
    }

    /**
     * Affects only the default printer; the sink still receives every call.
     */
    public void setDebug(boolean enabled) {
        if (defaultPrinter != null) {
            defaultPrinter.setEnabled(enabled);
        }
    }

    public void log(int level, String subtag, String msg, Throwable tr) {
        if (sink != null) {
            sink.println(level, subtag, msg, tr);
        }
        if (defaultPrinter != null) {
            defaultPrinter.println(level, subtag, msg, tr);
        }
    }

    public void setSink(LogAppender sink) {
        this.sink = sink;
    }
}
