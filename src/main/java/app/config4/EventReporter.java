/*
 * Acts as a thin facade over event tracking. Write-side calls such as recording events, setting
 * the monitored list and setting the listener go to EventRouter. Read-side queries read
 * MmkvStorage under a decoded prefix joined with the event name.
 */
package app.config4;

import com.bridge.x.NativeBridge;

import java.util.ArrayList;
import java.util.HashMap;

import app.assets.config.MmkvStorage;
import strings.decode.StringDecoder;

public class EventReporter {
    private static EventReporter instance = null;

    /**
     * Created on the first call and reused afterwards.
     */
    public static EventReporter getInstance() {
        if (instance == null) {
            instance = new EventReporter();
        }
        return instance;
    }

    public interface EventListener {
        public void onEvent(String eventId, HashMap<String, String> map);
    }

    /**
     * Passes the event to EventRouter.recordPageStart, while recordEvent uses dispatchEvent.
     */
    public void reportEvent(String eventId, HashMap<String, String> map) {
        EventRouter.getInstance().recordPageStart(eventId, map);
    }

    public void setAppointEventListener(EventListener listener) {
        EventRouter.getInstance().setListener(listener);
    }

    public long getTriggerNewTime(String event) {
        // Returns -1 when no time is stored for the event; the count queries return 0 and
        // isEventTriggered returns false in the same case.
        return MmkvStorage.getLong(StringDecoder.decode(new byte[]{}, 218) + event, -1);
    }

    public void registerMonitorEvents(ArrayList<String> events) {
        EventRouter.getInstance().setTrackedEvents(events);
    }

    public void recordEvent(String eventId, HashMap<String, String> map) {
        EventRouter.getInstance().dispatchEvent(eventId, map);
    }

    public int getDisplayCount(String event) {
        return MmkvStorage.getInt(StringDecoder.decode(new byte[]{}, 7) + event, 0);
    }

    public boolean isEventTriggered(String event) {
        return MmkvStorage.getBoolean(NativeBridge.decode(new byte[]{}, 238) + event, false);
    }

    public int getDisplayCountOutsideAd(String event) {
        return MmkvStorage.getInt(NativeBridge.decode(new byte[]{}, 254) + event, 0);
    }
}
