/*
 * Supplies the tracker used for logging by asking AddFpInitializer's configured ServiceLocator on
 * every getLogger call. Nothing is cached, so a changed config takes effect at once.
 */
package app.logging.facade;

import app.init.AddFpInitializer;

import app.tracking.api.ServiceLocator;
import app.tracking.api.Tracker;

import kotlin.jvm.internal.Intrinsics;

public final class LoggerHolder {
    public static final LoggerHolder instance = new LoggerHolder();
    public static final LoggerHolder INSTANCE = instance;

    private LoggerHolder() {
    }

    private final Tracker createLogger() {
        ServiceLocator locator;
        locator = AddFpInitializer.instance.getConfig();
        // Throws if the initializer has no config yet, so any logging must happen after it is set
        // up.
        Intrinsics.checkNotNull(locator);
        return locator.getTracker();
    }

    public final Tracker getLogger() {
        return createLogger();
    }
}
