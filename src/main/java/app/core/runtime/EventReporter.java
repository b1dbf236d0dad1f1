package app.core.runtime;

import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import session.store.SessionStore;

/**
 * The app's event sink: named events with optional string parameters. No analytics SDK is
 * linked in this build, so each event goes to the Android log under the tag "EventReporter", and
 * to the backend's event upload (SessionStore.upload).
 */
public final class EventReporter {
    public static final EventReporter INSTANCE = new EventReporter();

    private static final String TAG = "EventReporter";

    private EventReporter() {
    }

    public static void sendEvent(String event, Map<String, ?> params) {
        Map<String, String> values = new LinkedHashMap<>();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                values.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        Log.i(TAG, event + " " + values);
        // each event also goes to the backend's event upload
        Map<String, Object> upload = new LinkedHashMap<>();
        upload.put("event", event);
        upload.put("params", values);
        SessionStore.getInstance().upload(Collections.singletonList(upload));
    }

    public static void report(String event, Map<String, ?> params) {
        sendEvent(event, params);
    }

    public final void sendEventWithParams(String event, Map<String, ?> params) {
        sendEvent(event, params);
    }

    // An event without parameters.
    public static void sendMessage(String event) {
        sendEvent(event, null);
    }

    public final void track(String event) {
        sendEvent(event, null);
    }
}
