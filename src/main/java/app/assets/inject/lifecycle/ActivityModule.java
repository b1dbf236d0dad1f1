package app.assets.inject.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * A module that follows the application's and its activities' lifecycles.
 */
public interface ActivityModule {
    void init(Context context);

    void preload();

    void onApplicationCreate(Application application);

    void attachBaseContext(Application application, Context base);

    void onActivityCreated(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityDestroyed(Activity activity);
}
