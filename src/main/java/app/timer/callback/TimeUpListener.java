package app.timer.callback;

import android.content.Context;

/**
 * Callback for the time-up broadcast.
 */
public interface TimeUpListener {

    /**
     * Called once for each matching broadcast, with the receiver's context.
     */
    void onTimeUp(Context context);
}
