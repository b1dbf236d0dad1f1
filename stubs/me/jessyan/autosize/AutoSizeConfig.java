// Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSizeConfig (the library is not served
// here). Started by InitProvider like the library; on each activity's creation it tells the
// listener, then sets the activity's density so that the design width in dp spans the screen
// width, unless the activity's adaptation was cancelled.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;
import me.jessyan.autosize.utils.ScreenUtils;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();
    private onAdaptListener listener;
    private int designWidthInDp = 360;
    private int designHeightInDp = 640;
    private int screenWidth;
    private int screenHeight;
    private Application application;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public synchronized AutoSizeConfig init(Application application) {
        // once per application (the library allows one init per process)
        if (this.application != application) {
            this.application = application;
            int[] size = ScreenUtils.getScreenSize(application);
            screenWidth = size[0];
            screenHeight = size[1];
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityCreated(Activity activity, Bundle state) { adapt(activity); }
                @Override public void onActivityStarted(Activity activity) { }
                @Override public void onActivityResumed(Activity activity) { }
                @Override public void onActivityPaused(Activity activity) { }
                @Override public void onActivityStopped(Activity activity) { }
                @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
                @Override public void onActivityDestroyed(Activity activity) { }
            });
        }
        return this;
    }

    void adapt(Activity activity) {
        if (externalAdaptManager.isCancelAdapt(activity.getClass())) {
            return;
        }
        if (listener != null) {
            listener.onAdaptBefore(activity, activity);
        }
        if (screenWidth > 0 && designWidthInDp > 0) {
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            float fontScale = metrics.density > 0 ? metrics.scaledDensity / metrics.density : 1f;
            metrics.density = (float) screenWidth / designWidthInDp;
            metrics.densityDpi = (int) (metrics.density * DisplayMetrics.DENSITY_DEFAULT);
            metrics.scaledDensity = metrics.density * fontScale;
        }
        if (listener != null) {
            listener.onAdaptAfter(activity, activity);
        }
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener onAdaptListener) {
        listener = onAdaptListener;
        return this;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return externalAdaptManager;
    }

    public AutoSizeConfig setScreenWidth(int width) {
        screenWidth = width;
        return this;
    }

    public AutoSizeConfig setScreenHeight(int height) {
        screenHeight = height;
        return this;
    }

    public AutoSizeConfig setDesignWidthInDp(int width) {
        designWidthInDp = width;
        return this;
    }

    public AutoSizeConfig setDesignHeightInDp(int height) {
        designHeightInDp = height;
        return this;
    }
}
