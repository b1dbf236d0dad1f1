package ads.sdk.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import app.core.state.ValueStream;
import app.ui.base.AppHost;

/**
 * The app's ad runtime: the application the ad code works in, the activity in front (followed
 * through the activity lifecycle once attached), whether ads are switched on, and the latest
 * placement and banner results the start-up sync loaded.
 */
public final class AdSdkManager {
    private static final AdSdkManager instance = new AdSdkManager();

    private final ValueStream<Object> placementState = new ValueStream<>();
    private final ValueStream<Object> bannerState = new ValueStream<>();
    private volatile Application application;
    private volatile WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private volatile boolean adsEnabled = true;

    private AdSdkManager() {
    }

    public static AdSdkManager getInstance() {
        instance.attach();
        return instance;
    }

    public static AdSdkManager getInstance2() {
        return getInstance();
    }

    // Takes the application from the app host once it is there and follows its activities.
    private void attach() {
        if (this.application != null) {
            return;
        }
        Application app;
        try {
            app = AppHost.instance.getApplication();
        } catch (RuntimeException notYetStarted) {
            return;
        }
        synchronized (this) {
            if (this.application != null || app == null) {
                return;
            }
            app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    currentActivity = new WeakReference<>(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    currentActivity = new WeakReference<>(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (currentActivity.get() == activity) {
                        currentActivity = new WeakReference<>(null);
                    }
                }
            });
            this.application = app;
        }
    }

    public boolean isInitialized() {
        return this.application != null;
    }

    // Ads can be shown: the manager is attached and ads are switched on.
    public boolean isReady() {
        return isInitialized() && this.adsEnabled;
    }

    public void setAdsEnabled(boolean enabled) {
        this.adsEnabled = enabled;
    }

    public Application getApplication() {
        return this.application;
    }

    public Context getContext() {
        return this.application;
    }

    public Activity getCurrentActivity() {
        return this.currentActivity.get();
    }

    public Activity getActivity() {
        return getCurrentActivity();
    }

    public ValueStream<Object> getPlacementState() {
        return this.placementState;
    }

    public ValueStream<Object> getBannerState() {
        return this.bannerState;
    }
}
