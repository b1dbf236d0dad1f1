package app.common.data.event.key;

/** Names of the app's own events. */
public final class EventKeys {
    public static final EventKeys INSTANCE = new EventKeys();

    private EventKeys() {
    }

    // A request to the app's backend failed.
    public final String getRequestErrorEvent() {
        return "request_error";
    }
}
