/*
 * Routes app events to counters in MmkvStorage and to one listener, through a shared instance
 * created on first use. dispatchEvent acts only on one decoded event name. For that name it bumps
 * two counters keyed per suffix and forwards the event when its name is in the tracked list.
 * recordPageStart stores a flag and a start time for tracked names and forwards them too.
 * setTrackedEvents and setListener must run first, since both forwarding paths skip silently while
 * the list or the listener is null.
 */
package app.config4;

import android.text.TextUtils;

import com.bridge.x.NativeBridge;

import java.util.ArrayList;
import java.util.HashMap;

import app.assets.config.LogUtils;
import app.assets.config.MmkvStorage;
import app.util.builder.decoded.Bootstrap;
import app.util.text.codec.StringDecoder;

public class EventRouter {
    public static final String tag = null;
    /**
     * Names that are forwarded to the listener; null until a non-empty list is set.
     */
    private ArrayList<String> trackedEvents;
    private EventReporter.EventListener listener;
    private static EventRouter instance;

    /**
     * Reads a counter under one decoded prefix plus the suffix parameter, then writes that value
     * plus one under a second decoded prefix plus the same suffix. A stored 4 becomes 5, and an
     * absent counter reads as 0 and becomes 1. A missing suffix parameter is null and joins the
     * key as the text null.
     */
    private void incrementVisitCount(HashMap<String, String> params) {
        LogUtils.logDebugTagged(StringDecoder.decode(new byte[0], 56), NativeBridge.decodeString(new byte[0], 74) + params);


        String suffix = params.get(NativeBridge.decodeString(new byte[0], 121));

        String str = StringDecoder.decode(new byte[0], 45) + suffix;
        int count = MmkvStorage.getInt(str, 0) + 1;

        str = StringDecoder.decode(new byte[0], 53) + suffix;
        MmkvStorage.putInt(str, count);
    }

    public void setTrackedEvents(ArrayList<String> eventNames) {
        LogUtils.logDebugTagged(NativeBridge.decodeString(new byte[0], 60), StringDecoder.decode(new byte[0], 92) + eventNames.toString());
        // An empty list is ignored, so the previous list stays. A non-empty one is kept by
        // reference, so later changes the caller makes to it show here.
        if (eventNames.size() > 0) {
            this.trackedEvents = eventNames;
        }
    }

    private void incrementCount(HashMap<String, String> params) {
        LogUtils.logDebugTagged(NativeBridge.decodeString(new byte[0], 185), NativeBridge.decodeString(new byte[0], 38) + params);


        String suffix = params.get(StringDecoder.decode(new byte[0], 158));

        String value = params.get(NativeBridge.decodeString(new byte[0], 119));

        // Counting needs a non-empty value; a null or empty value skips it.
        if (!TextUtils.isEmpty(value)) {
            String skipValue = StringDecoder.decode(new byte[0], 66);

            // values equal to this one are not counted
            if (!skipValue.equals(value)) {

                String str = StringDecoder.decode(new byte[0], 99) + suffix;
                int count = MmkvStorage.getInt(str, 0) + 1;

                str = NativeBridge.decodeString(new byte[0], 111) + suffix;
                MmkvStorage.putInt(str, count);
            }
        }

    }

    /**
     * Creates the shared router on the first call and returns that same one afterwards.
     */
    public static EventRouter getInstance() {
        if (instance == null) {
            instance = new EventRouter();
        }
        return instance;
    }

    public void setListener(EventReporter.EventListener listener) {
        LogUtils.logDebugTagged(StringDecoder.decode(new byte[0], 119), StringDecoder.decode(new byte[0], 218) + listener);
        // A null listener is ignored rather than clearing the current one.
        if (listener != null) {
            this.listener = listener;
        }
    }

    public void dispatchEvent(String eventName, HashMap<String, String> params) {
        StringBuilder builder = new StringBuilder();
        Bootstrap.appendDecoded(new byte[0], 179, builder, eventName);
        String message = builder.append(StringDecoder.decode(new byte[0], 159)).append(params).toString();
        LogUtils.logDebugTagged(NativeBridge.decodeString(new byte[0], 10), message);

        // Only one decoded event name with non-null params goes further; others are logged and
        // dropped. Both counters are bumped before the tracked check, so they grow even for names
        // not in the list.
        if (NativeBridge.decodeString(new byte[0], 33).equals(eventName) && params != null) {
            incrementVisitCount(params);
            incrementCount(params);

            // Forwarding needs a list that is set and contains the name, and a listener.
            if (this.trackedEvents != null &&
                    this.trackedEvents.contains(eventName) &&
                            this.listener != null) {

                this.listener.onEvent(eventName, params);
            }
        }
    }

    public void recordPageStart(String eventName, HashMap<String, String> params) {
        StringBuilder builder = new StringBuilder();
        String message = Bootstrap.buildDecoded(new byte[0], 136, builder, eventName);
        LogUtils.logDebugTagged(StringDecoder.decode(new byte[0], 100), message);
        // An empty or null name is only logged.
        if (!TextUtils.isEmpty(eventName)) {

            if (this.trackedEvents != null && this.trackedEvents.contains(eventName)) {
                long currentTimeMillis = System.currentTimeMillis();
                // Marks the name as started and records the start time in milliseconds, both keyed
                // by a decoded prefix plus the name. This happens before the listener check, so
                // the values are stored even when no listener is set.
                MmkvStorage.putBoolean(NativeBridge.decodeString(new byte[0], 178) + eventName, true);
                MmkvStorage.putLong(NativeBridge.decodeString(new byte[0], 225) + eventName, currentTimeMillis);
                if (this.listener != null) {
                    this.listener.onEvent(eventName, params);
                    return;
                }
                return;
            }
            // Reached for names not in the list, or when no list is set.
            LogUtils.logDebugTagged(NativeBridge.decodeString(new byte[0], 230), NativeBridge.decodeString(new byte[0], 157));
        }
    }
}
