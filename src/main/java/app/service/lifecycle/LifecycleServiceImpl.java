package app.service.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.razerdp.annotations.modules.ServiceImpl;

import app.core.base.support.message.inject.LifecycleCallbacks;
import ad.display.AdManager2;

@ServiceImpl
public class LifecycleServiceImpl implements LifecycleCallbacks {

    @Override
    public void applicationAttachBaseContext2(Application application, Context context) {
        AdManager2.getInstance().applicationAttachBaseContext(application, context);
    }

    @Override
    public void activityOnResume2(Activity activity) {
        AdManager2.getInstance().activityOnResume(activity);
    }

    @Override
    public void activityOnPause2(Activity activity) {
        AdManager2.getInstance().activityOnPause(activity);
    }

    @Override
    public void activityOnCreate2(Activity activity) {
        AdManager2.getInstance().activityOnCreate(activity);
    }

    @Override
    public void applicationOnCreate2(Application application) {
        AdManager2.getInstance().applicationOnCreate(application);
    }

    @Override
    public void activityOnDestroy(Activity activity) {
        AdManager2.getInstance().activityOnDestory(activity);
    }


    @Override
    public void init(Context context) {
        AdManager2.getInstance().init();
    }

    @Override
    public void ensureInstance() {
        AdManager2.getInstance();
    }
}
