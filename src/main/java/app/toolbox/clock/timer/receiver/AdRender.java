/*
 * Forwards one custom broadcast action to a settable TimeUpListener; other actions, null intents
 * and a missing listener are ignored.
 */
package app.toolbox.clock.timer.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.timer.callback.TimeUpListener;

/**
 * Receives the time-up broadcast and forwards it to the listener.
 */
public final class AdRender extends BroadcastReceiver {

    public TimeUpListener upListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent gives a null action, which fails the equals check below.
        String action = intent != null ? intent.getAction() : null;
        if ("com.dgr.time.up.show".equals(action) && upListener != null) {
            upListener.onTimeUp(context);
        }
    }
}
