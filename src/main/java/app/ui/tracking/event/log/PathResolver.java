package app.ui.tracking.event.log;

import app.core.runtime.EventReporter;

/**
 * A page's event log: page views and the user's actions go to the app's event reporter.
 */
public final class PathResolver {

    private static final PathResolver INSTANCE = new PathResolver();

    private PathResolver() {
    }

    public static PathResolver getInstance() {
        return INSTANCE;
    }

    public final void logPageView(String page) {
        EventReporter.INSTANCE.sendMessage(page);
    }

    public final void logEvent(String event) {
        EventReporter.INSTANCE.sendMessage(event);
    }
}
