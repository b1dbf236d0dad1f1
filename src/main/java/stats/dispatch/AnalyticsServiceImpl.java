/*
 * Implements AnalyticsService by forwarding each call to the AnalyticsManager singleton, so the
 * service layer reaches every loaded analytics backend through one entry point.
 */
package stats.dispatch;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.razerdp.annotations.modules.ServiceImpl;

import java.util.HashMap;

import app.message.inject.service.AnalyticsService;

@ServiceImpl
public class AnalyticsServiceImpl implements AnalyticsService {
    @Override
    public void init(Context context) {
        AnalyticsManager.getInstance().init(context);
    }

    @Override
    public void attachApplication(Application app, Context base) {
        // Loads the listener list; it must come before init, or init finds no listeners and will
        // not run again.
        AnalyticsManager.getInstance().applicationAttachBaseContext(app, base);
    }

    @Override
    public void warmUp() {
        // Only forces creation of the manager singleton; no listeners are loaded.
        AnalyticsManager.getInstance();
    }

    @Override
    public void trackEvent(Context context, String event, HashMap<String, String> ext) {
        // ext must be non-null, because the manager copies it before dispatch.
        AnalyticsManager.getInstance().event(context, event, ext);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AnalyticsManager.getInstance().activityOnResume(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AnalyticsManager.getInstance().activityOnPause(activity);
    }

    @Override
    public void onActivityCreated(Activity activity) {
        AnalyticsManager.getInstance().activityOnCreate(activity);
    }

    @Override
    public void onApplicationCreated(Application application) {
        AnalyticsManager.getInstance().applicationOnCreate(application);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AnalyticsManager.getInstance().activityOnDestroy(activity);
    }
}
