/*
 * Forwards each application and activity lifecycle callback of LifecycleCallbacks to the shared
 * AdManager. Each method makes one call and passes its arguments through unchanged.
 */
package app.service.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.razerdp.annotations.modules.ServiceImpl;

import app.core.base.support.message.inject.LifecycleCallbacks;
import ad.display.AdManager;

@ServiceImpl
public class LifecycleServiceImpl implements LifecycleCallbacks {

    @Override
    public void applicationAttachBaseContext2(Application application, Context context) {
        AdManager.getManager().applicationAttachBaseContext(application, context);
    }

    @Override
    public void activityOnResume2(Activity activity) {
        AdManager.getManager().activityOnResume(activity);
    }

    @Override
    public void activityOnPause2(Activity activity) {
        AdManager.getManager().activityOnPause(activity);
    }

    @Override
    public void activityOnCreate2(Activity activity) {
        AdManager.getManager().activityOnCreate(activity);
    }

    @Override
    public void applicationOnCreate2(Application application) {
        AdManager.getManager().applicationOnCreate(application);
    }

    @Override
    public void activityOnDestroy(Activity activity) {
        AdManager.getManager().activityOnDestory(activity);
    }


    @Override
    public void init(Context context) {
        // The context is not passed on, since the manager's init takes no arguments.
        AdManager.getManager().init();
    }

    @Override
    public void ensureInstance() {
        // Calls getManager only for its side effect; the returned manager is discarded.
        AdManager.getManager();
    }
}
