/*
 * Keeps one listener and one AdInitListener per tracker type and bridges events between them. When
 * a type 0 listener exists, init starts a preliminary tracker under type -1, and that tracker's
 * own event triggers destroy. destroy releases every current tracker and creates one per
 * registered type. Those trackers send events back through dispatchToTracker to the matching
 * listener and report readiness into readyTypes until the ready listener fires. Listeners must be
 * added before that step, since destroy reads the registered types only once.
 */
package app.config4;

import android.app.Activity;
import android.text.TextUtils;

import com.bridge.x.NativeBridge;

import java.util.HashMap;
import java.util.Map;

import app.config2.NoticeConfig;
import app.singleton.Singleton;
import app.assets.config.LogUtils;
import app.assets.config.MmkvStorage;
import app.util.builder.decoded.Bootstrap;
import app.util.text.codec.StringDecoder;

public class TrackerManager extends Singleton{

    public static final int TYPE_ZERO = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_MINUS_ONE = -1;
    /**
     * Maps a type to 1 for each tracker that has reported ready; only its size is compared with
     * the registered count.
     */
    public HashMap<Integer, Integer> readyTypes;
    /**
     * Listener per type, filled by addTracker; destroy creates one tracker for each key.
     */
    private HashMap<Integer, EventListener> trackersByType;
    /**
     * Live trackers by type, including -1 for the preliminary one.
     */
    private final HashMap<Integer, AdInitListener> trackers;
    /**
     * Set by the first destroy call, so later calls return at once.
     */
    private boolean destroyed;
    public ReadyListener readyListener = null;

    public static HashMap getTrackersByType(TrackerManager TrackerManager) {
        return TrackerManager.trackersByType;
    }

    public void logStatus(int logstatus) {
        MmkvStorage.putInt(NativeBridge.decodeString(new byte[0], 180), logstatus);
    }

    public interface ReadyListener {
        void onReady();
    }

    public interface EventListener {
        void onEvent(String eventName, Map<String, String> params);
    }

    public TrackerManager() {
        this.trackers = new HashMap<>();
        this.trackersByType = new HashMap<>();
        this.readyTypes = new HashMap<>();
        this.destroyed = false;
    }

    public static TrackerManager getManager() {
        return (TrackerManager) Singleton.getInstance(TrackerManager.class);
    }

    /**
     * Forwards to every live tracker, but only for one decoded event name with non-null params.
     * eventName must not be null, since equals is called on it.
     */
    public void event(String eventName, HashMap<String, String> params) {
        if (eventName.equals(StringDecoder.decode(new byte[0], 64)) && params != null) {
            StringBuilder builder = new StringBuilder();
            String message = Bootstrap.buildDecoded(new byte[0], 204, builder, eventName);
            LogUtils.logDebugTagged(NativeBridge.decodeString(new byte[0], 120), message);
            if (this.trackers.size() > 0) {
                for (AdInitListener trackable : this.trackers.values()) {
                    trackable.trackEvent(eventName, params);

                }
            }
        }
    }

    public void init() {
        // with a default tracker registered, a preliminary tracker decides when the registered trackers are created
        if (this.trackersByType.containsKey(0)) {
            AdInitListener tracker = new AdInitListener(-1);
            tracker.setCallback(new AdInitListener.FlagProvider() {
                @Override
                public void onReady(int i) {
                }

                @Override
                public void onEvent(String eventName, int i, Map<String, String> map) {
                    // Only this decoded event ends the preliminary phase; other events from that
                    // tracker are ignored.
                    if (eventName.equals(NativeBridge.decodeString(new byte[0], 215))) {
                        TrackerManager.this.destroy();
                    }
                }
            });
            this.trackers.put(-1, tracker);
            tracker.load();
            tracker.fetch();
            return;
        }
        // Without a type 0 listener, a decoded flag is stored as 1 and the registered trackers are
        // created at once.
        MmkvStorage.putInt(StringDecoder.decode(new byte[0], 26), 1);
        destroy();
    }

    public void destroy() {
        // runs only once
        if (this.destroyed) {
            return;
        }
        this.destroyed = true;
        // Releases the old trackers, the preliminary one among them, before the map is cleared and
        // refilled.
        if (this.trackers.size() > 0) {
            for (AdInitListener tracker : this.trackers.values()) {
                tracker.release();
            }
        }
        this.trackers.clear();
        // Creates one tracker per registered type and loads each one right after it is stored; a
        // type added after this gets none.
        for (Integer type : this.trackersByType.keySet()) {
            AdInitListener tracker2 = new AdInitListener(type.intValue());
            tracker2.setCallback(new AdInitListener.FlagProvider() {
                @Override
                public void onEvent(String eventName, int type1, Map<String, String> params) {
                    // Goes through the shared manager, so the listener registered for that type
                    // receives the event.
                    TrackerManager.this.getManager().dispatchToTracker(eventName, type1, params);
                }

                @Override
                public void onReady(int type1) {
                    // A repeated report from the same type leaves the size unchanged. With types 0
                    // and 1 registered, the first report gives size 1 and nothing fires. The
                    // second gives 2, equal to 2, and onReady runs if a ready listener is set. Any
                    // later report fires it again.
                    TrackerManager.this.readyTypes.put(type1, 1);
                    if (TrackerManager.this.readyTypes.size() == TrackerManager.getTrackersByType(TrackerManager.this).size() &&
                                    TrackerManager.this.readyListener != null) {
                            TrackerManager.this.readyListener.onReady();
                    }
                }

            });
            this.trackers.put(type, tracker2);
            tracker2.load();
        }
        // The start report goes only to a type 0 tracker, with null params.
        if (!this.trackers.containsKey(0) || this.trackers.get(0) == null) return;

        LogUtils.logDebugTagged(NativeBridge.decodeString(new byte[0], 168), StringDecoder.decode(new byte[0], 204));
        this.trackers.get(0).report(NativeBridge.decodeString(new byte[0], 41), null);

    }

    /**
     * This method, resumeAll and startAll each do nothing when there are no trackers.
     */
    public void pauseAll() {
        if (this.trackers.size() > 0) {
            for (AdInitListener NetworkData : this.trackers.values()) {
                NetworkData.pause();
            }
        }
    }

    public void resumeAll() {
        if (this.trackers.size() > 0) {
            for (AdInitListener NetworkData : this.trackers.values()) {
                NetworkData.resume();
            }
        }
    }

    public void startAll() {
        if (this.trackers.size() > 0) {
            for (AdInitListener NetworkData : this.trackers.values()) {
                NetworkData.start();
            }
        }
    }

    public void pauseActivity(Activity activity) {
        // Acts only for the activity whose local class name equals the configured subtitle; the
        // released trackers stay in the map.
        if (activity == null || !TextUtils.equals(activity.getLocalClassName(), NoticeConfig.getInstance().getSubtitle()) || this.trackers.size() <= 0) {
            return;
        }
        LogUtils.logDebugTagged(StringDecoder.decode(new byte[0], 36), StringDecoder.decode(new byte[0], 112));
        for (AdInitListener tracking : this.trackers.values()) {
            tracking.release();
        }
    }

    /**
     * Readiness is checked only inside onReady callbacks, so a listener set after every type has
     * reported waits for another report.
     */
    public void setReadyListener(ReadyListener readyListener) {
        this.readyListener = readyListener;
    }

    public void dispatchToTracker(String eventName, int type, Map<String, String> params) {
        // Types with no listener are ignored.
        if (this.trackersByType.size() > 0 && this.trackersByType.get(type) != null) {
            this.trackersByType.get(type).onEvent(eventName, params);
        }
    }

    public void addDefaultTracker(EventListener EventListener) {
        // Registering type 0 is what makes init start the preliminary tracker first.
        addTracker(0, EventListener);
    }

    public void addTracker(int type, EventListener EventListener) {
        // Replaces any listener already held for this type.
        this.trackersByType.put(type, EventListener);
    }
}
