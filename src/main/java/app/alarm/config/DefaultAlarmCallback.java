package app.alarm.config;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/**
 * Holds no state, so the single INSTANCE can be shared.
 */
public final class DefaultAlarmCallback implements OnTimeSelectListener {

    public static final DefaultAlarmCallback INSTANCE;

    static {
        DefaultAlarmCallback callback;
        callback = new DefaultAlarmCallback();
        INSTANCE = callback;
    }

}
