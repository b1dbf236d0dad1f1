package app.core.runtime;

import java.util.Map;

/**
 * EventReporter under the name the session loader's reporter (app.session.loader.EventReporter)
 * uses; that class shares EventReporter's simple name, so it cannot import it.
 */
public final class EventSender {
    public static final EventSender INSTANCE = new EventSender();

    private EventSender() {
    }

    public static void sendEvent(String event, Map<String, ?> params) {
        EventReporter.sendEvent(event, params);
    }

    public final void sendMessage(String event) {
        EventReporter.sendMessage(event);
    }
}
