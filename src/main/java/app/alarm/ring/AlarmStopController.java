package app.alarm.ring;

import com.dgr.alarmclock.code.ring.VibrationHelper;

/**
 * Ends the ringing of a dismissed alarm: the tone is stopped by the caller, the vibration here.
 */
public final class AlarmStopController {
    public static final AlarmStopController INSTANCE = new AlarmStopController();

    private AlarmStopController() {
    }

    public final void dismiss() {
        VibrationHelper.INSTANCE.stopVibration();
    }
}
