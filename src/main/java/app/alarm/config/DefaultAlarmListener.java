package app.alarm.config;

import app.picker.core.listener.AlarmListener;

/**
 * Holds no state, so the single INSTANCE can be shared.
 */
public final class DefaultAlarmListener implements AlarmListener {

    public static final DefaultAlarmListener INSTANCE;

    static {
        DefaultAlarmListener listener;
        listener = new DefaultAlarmListener();
        INSTANCE = listener;
    }

}
