package app.analytics.report;

/**
 * The names the routed scene pages use: the picker scene of PageRouter (its tag, the event of its
 * opening and of each of its three choices) and the routed page of RouteNavigator (its open and
 * record events and its log prefix).
 */
public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    public final String getTag() {
        return "route_page";
    }

    public final String getStatusKey() {
        return "route_page_open";
    }

    public final String getRecordKey() {
        return "route_page_primary";
    }

    public final String getRecordKeyTwo() {
        return "route_page_secondary";
    }

    public final String getRecordKeyThree() {
        return "route_page_tertiary";
    }

    public final String getEventName() {
        return "routed_page_open";
    }

    public final String getRecordEvent() {
        return "routed_page_record";
    }

    public final String getKeyPrefix() {
        return "routed page [";
    }
}
