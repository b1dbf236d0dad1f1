package app.alarm.config;

import com.bigkoo.pickerview.listener.CustomListener;

/**
 * Holds no state, so the single INSTANCE can be shared.
 */
public final class DefaultAlarmListener implements CustomListener {

    public static final DefaultAlarmListener INSTANCE;

    static {
        DefaultAlarmListener listener;
        listener = new DefaultAlarmListener();
        INSTANCE = listener;
    }

}
