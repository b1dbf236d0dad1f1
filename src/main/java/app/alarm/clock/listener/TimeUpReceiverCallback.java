/*
 * Time-up callback on the setting screen that opens the alarm activity for the head of the pending
 * alarm collection. It does nothing while AlarmEntityStore.initFlag is set or the context is null.
 * Otherwise it passes the first alarm, which stays in the collection, through DataTransportUtils
 * under alarm_time_up_data and starts TimeUpActivity from the fragment.
 */
package app.alarm.clock.listener;

import android.content.Context;
import android.content.Intent;

import com.component.tools.utils.DataTransportUtils;
import com.dorvivo.alarmclock.vest01.ui.TimeUpActivity;

import java.util.Objects;

import app.alarm.entity.AlarmEntity;
import app.alarm.ring.AlarmEntityStore;
import app.timer.callback.TimeUpListener;

public final class TimeUpReceiverCallback implements TimeUpListener {
    private final SettingFragment fragment;

    public TimeUpReceiverCallback(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeUp(Context context) {
        SettingFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);

        if (AlarmEntityStore.initFlag.get()) return;

        if (context != null) {
            // Take the first pending alarm without removing it
            AlarmEntity alarm = null;
            if (!AlarmEntityStore.initFlag.get() && !AlarmEntityStore.getAlarms().isEmpty()) {
                alarm = (AlarmEntity) AlarmEntityStore.getAlarms().peek();
            }

            // An empty collection leaves alarm null, so no activity starts.
            if (alarm != null) {
                DataTransportUtils.Companion.getInstance().put(
                        "alarm_time_up_data",
                        alarm
                );

                fragment.startActivity(new Intent(context, TimeUpActivity.class));
            }
        }
    }
}
