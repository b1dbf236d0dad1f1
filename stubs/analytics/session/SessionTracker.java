package analytics.session;

import android.app.Application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the third-party analytics SDK's session tracker (its events go to the SDK's own server; no
 * network here): events and level progress wait in a queue until flushed, the session's last active time moves
 * with the activities' resume and pause.
 */
public class SessionTracker {
    private static final SessionTracker instance = new SessionTracker();

    public long lastActiveTime = System.currentTimeMillis();

    private final List<Map<String, Object>> pending = new ArrayList<>();
    private Application application;
    private String userId = "";

    public static SessionTracker getInstance() {
        return instance;
    }

    public void attach(Application application) {
        this.application = application;
    }

    public void onApplicationCreate() {
        lastActiveTime = System.currentTimeMillis();
    }

    public synchronized void sendEvent(String name, Map<String, Object> params) {
        Map<String, Object> event = new HashMap<>();
        if (params != null) {
            event.putAll(params);
        }
        event.put("event", name);
        event.put("user", userId);
        pending.add(event);
    }

    public void trackEvent(int status, String level, String detail) {
        Map<String, Object> params = new HashMap<>();
        params.put("status", status);
        params.put("detail", detail);
        sendEvent(level, params);
    }

    public synchronized void flushPending() {
        pending.clear();
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? "" : userId;
    }

    public void logDebug(String message) {
        android.util.Log.d("SessionTracker", String.valueOf(message));
    }

    public void onResume() {
        lastActiveTime = System.currentTimeMillis();
    }

    public void onPause() {
        lastActiveTime = System.currentTimeMillis();
    }

    public void onActivityResumed() {
        onResume();
    }

    public void onActivityPaused() {
        onPause();
    }
}
