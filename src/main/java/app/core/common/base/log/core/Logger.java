package app.core.common.base.log.core;

import app.log.core.Logger2;

// The location facade's log (app/location/LocationProvider): its messages go to the app's logger.
public final class Logger {
    private Logger() {
    }

    public static void announce(String message) {
        Logger2.announce(message);
    }

    public static void i(String message) {
        Logger2.announce(message);
    }
}
