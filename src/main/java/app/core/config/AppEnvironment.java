package app.core.config;

/**
 * Names of the app's events.
 */
public final class AppEnvironment {

    private AppEnvironment() {
    }

    public enum ActionNames {
        // a click on a result page's buttons
        DeviceInfo("result_page_click");

        private final String eventName;

        ActionNames(String eventName) {
            this.eventName = eventName;
        }

        public final String get() {
            return eventName;
        }
    }
}
