/*
 * Receives application and activity lifecycle callbacks through ActivityModule and forwards each
 * to the shared AnalyticsAgent. attachBaseContext or onApplicationCreate must run before the agent
 * can read its config, since each supplies the Application it needs.
 */
package app.config4;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.razerdp.annotations.modules.ServiceImpl;

import app.assets.inject.lifecycle.ActivityModule;

/*
   此类的作用是把文件的生命周期事件向下分发
 */

@ServiceImpl
public class LifecycleServiceImpl implements ActivityModule {

    @Override
    public void init(Context context) {
        // Runs the agent's one-time init, which loads the configured modules.
        AnalyticsAgent.getInstance().init();
    }

    @Override
    public void preload() {
        // Only creates the agent instance ahead of time; no config or modules are loaded.
        AnalyticsAgent.getInstance();
    }

    @Override
    public void onApplicationCreate(Application application) {
        AnalyticsAgent.getInstance().applicationOnCreate(application);
    }

    @Override
    public void attachBaseContext(Application application, Context base) {
        AnalyticsAgent.getInstance().applicationAttachBaseContext(application, base);
    }

    @Override
    public void onActivityCreated(Activity activity) {
        AnalyticsAgent.getInstance().activityOnCreate(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AnalyticsAgent.getInstance().activityOnResume(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AnalyticsAgent.getInstance().activityOnPause(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AnalyticsAgent.getInstance().activityOnDestroy(activity);
    }
}
