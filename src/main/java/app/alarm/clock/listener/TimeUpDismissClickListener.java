/*
 * Click handler that dismisses a ringing alarm: it stops the tone, tells the stop controller to
 * dismiss, clears the shared init flag, broadcasts an app-wide intent and finishes the alarm
 * activity.
 */
package app.alarm.clock.listener;

import android.content.Intent;
import android.view.View;

import com.dorvivo.alarmclock.vest01.ui.TimeUpActivity;

import app.alarm.ring.AlarmEntityStore;
import app.alarm.ring.AlarmStopController;
import app.alarm.ring.RingTonePlayer;
import app.util.common.ext.core.helper.LazyFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeUpDismissClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    private final TimeUpActivity activity;

    public TimeUpDismissClickListener(TimeUpActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");

        RingTonePlayer.INSTANCE.stopAndReset();

        AlarmStopController.INSTANCE.dismiss();

        // Clearing initFlag lets TimeUpReceiverCallback react to the next time-up event; while the
        // flag is true, that callback returns early.
        AlarmEntityStore.initFlag.set(false);

        LazyFactory.getApp().sendBroadcast(new Intent("com.dgr.time.up.show"));

        activity.finish();
        return Unit.INSTANCE;
    }
}
