package sdk.platform.runtime.state;

import java.util.Map;

import app.core.runtime.EventReporter;

/** The host's event sink for the risk SDK: each event goes to the app's event reporter. */
public final class EventLogger {
    public static final EventLogger INSTANCE = new EventLogger();

    private EventLogger() {
    }

    public static void sendEvent(String event, Map<String, String> params) {
        EventReporter.sendEvent(event, params);
    }
}
