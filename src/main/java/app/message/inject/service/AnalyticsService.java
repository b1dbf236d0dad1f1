package app.message.inject.service;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.HashMap;

/**
 * The analytics module's service: the application's and activities' lifecycle and the events, handed to the
 * analytics listeners (stats.dispatch.AnalyticsServiceImpl).
 */
public interface AnalyticsService {
    void init(Context context);

    void attachApplication(Application app, Context base);

    void warmUp();

    void trackEvent(Context context, String event, HashMap<String, String> ext);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityCreated(Activity activity);

    void onApplicationCreated(Application application);

    void onActivityDestroyed(Activity activity);
}
