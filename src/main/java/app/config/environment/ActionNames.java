package app.config.environment;

/**
 * Names of the files and stored keys the runtime helpers of app.core.runtime keep their state
 * under: the debug marker file CacheMarker looks for in the external cache directory, and the
 * launch count and time UsageTracker stores.
 */
public final class ActionNames {
    public static final ActionNames instance = new ActionNames();

    private final String markerFileName = ".debug_marker";
    private final String countKey = "usage_launch_count";
    private final String timeKey = "usage_launch_time";

    private ActionNames() {
    }

    public final String getMarkerFileName() {
        return markerFileName;
    }

    public final String getCountKey() {
        return countKey;
    }

    public final String getTimeKey() {
        return timeKey;
    }
}
