package app.analytics;

/**
 * Names of the app's events.
 */
public enum ActionNames {
    // a click on the result dialog's button
    DeviceInfo("result_dialog_click");

    private final String eventName;

    ActionNames(String eventName) {
        this.eventName = eventName;
    }

    public final String getEventName() {
        return eventName;
    }
}
