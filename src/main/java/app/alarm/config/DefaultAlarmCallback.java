/*
 * A shared no-op time-selection listener: picking a date through it does nothing.
 */
package app.alarm.config;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

public final class DefaultAlarmCallback implements OnTimeSelectListener {

    public static final DefaultAlarmCallback INSTANCE = new DefaultAlarmCallback();

    @Override
    public void onTimeSelect(Date date, View v) {
    }

}
