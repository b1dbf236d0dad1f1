package ad.display;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.assets.config.LogUtils;

/**
 * The ad manager's second source of the current activity (the one an ad was last opened over), and
 * where discarded requests are noted.
 */
public final class AdEventDispatcher {
    private static final AdEventDispatcher instance = new AdEventDispatcher();

    private WeakReference<Activity> activity = new WeakReference<>(null);

    private AdEventDispatcher() {
    }

    public static AdEventDispatcher getInstance() {
        return instance;
    }

    public Activity getActivity() {
        return activity.get();
    }

    public void setActivity(Activity current) {
        activity = new WeakReference<>(current);
    }

    public void onDiscard(AdRequest request) {
        LogUtils.logDebugTagged("AdEventDispatcher", "discarded " + request);
        AdManager3.sharedInstance().triggerLoadCallback(request.getPlacement());
    }
}
