package app.alarm.config;

import app.picker.core.listener.AlarmCallback;

/**
 * Holds no state, so the single INSTANCE can be shared.
 */
public final class DefaultAlarmCallback implements AlarmCallback {

    public static final DefaultAlarmCallback INSTANCE;

    static {
        DefaultAlarmCallback callback;
        callback = new DefaultAlarmCallback();
        INSTANCE = callback;
    }

}
