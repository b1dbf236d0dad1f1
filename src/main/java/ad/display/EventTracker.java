package ad.display;

import app.assets.config.LogUtils;

/**
 * Notes each ad request handed to an ad source, with its ad type.
 */
public final class EventTracker {
    private static final EventTracker instance = new EventTracker();

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return instance;
    }

    public void recordRequest(String type) {
        LogUtils.logDebugTagged("EventTracker", "request " + type);
    }
}
