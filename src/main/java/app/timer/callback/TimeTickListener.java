package app.timer.callback;

import android.content.Context;

import java.util.Calendar;

/**
 * Callback for each minute tick event.
 */
public interface TimeTickListener {

    /**
     * The calendar holds the time read when the tick broadcast arrived.
     */
    void onMinuteTick(Context context, Calendar calendar);
}
