package app.base.framework.android.ui.activity.task;

import android.app.Activity;

/**
 * Runs work on an activity's main thread while the activity is still there.
 */
public final class ActivityRunner {
    private final Activity activity;

    private ActivityRunner(Activity activity) {
        this.activity = activity;
    }

    public static ActivityRunner of(Activity activity) {
        return new ActivityRunner(activity);
    }

    public void post(Runnable runnable) {
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                runnable.run();
            }
        });
    }
}
