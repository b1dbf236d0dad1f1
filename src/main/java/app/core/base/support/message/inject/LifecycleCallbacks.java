package app.core.base.support.message.inject;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * The service that takes the application's and the activities' lifecycle to the ad SDK.
 */
public interface LifecycleCallbacks {

    void applicationAttachBaseContext2(Application application, Context context);

    void applicationOnCreate2(Application application);

    void activityOnCreate2(Activity activity);

    void activityOnResume2(Activity activity);

    void activityOnPause2(Activity activity);

    void activityOnDestroy(Activity activity);

    void init(Context context);

    void ensureInstance();
}
