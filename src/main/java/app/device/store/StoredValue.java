package app.device.store;

import app.logging.debug.TaggedLogger;

// The log category of the analytics events (DefaultLogger, AnalyticsReporter): one tagged logger,
// known by both names.
public final class StoredValue extends TaggedLogger {
    public static final StoredValue instance = new StoredValue();
    public static final StoredValue ANALYTICS = instance;

    private StoredValue() {
    }
}
