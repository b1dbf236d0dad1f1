/*
 * Turns the system minute-tick broadcast into a TimeTickListener call carrying the current time;
 * nothing happens while no listener is set.
 */
package app.toolbox.clock.timer.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import app.timer.callback.TimeTickListener;

/**
 * Minute tick receiver dispatching tick callbacks.
 */
public final class AlarmEditFragment extends BroadcastReceiver {

    public TimeTickListener tickListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (Intent.ACTION_TIME_TICK.equals(action) && tickListener != null) {
            // The Calendar is taken when the broadcast is received, in the default time zone and
            // locale, so listeners get the moment of delivery.
            Calendar calendar = Calendar.getInstance();
            tickListener.onMinuteTick(context, calendar);
        }
    }
}
