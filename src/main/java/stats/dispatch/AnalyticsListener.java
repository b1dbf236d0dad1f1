/*
 * Declares the callbacks each analytics backend supplies: activity and application lifecycle,
 * events, level progress, virtual-currency bonus, pay, buy, use and sign-in. AnalyticsManager
 * reads subclass names from asset XML files, creates each one by reflection through its
 * no-argument constructor, and forwards every one of its calls to all instances. Page tracking,
 * first-launch events, account id and custom parameters have empty bodies, so a backend overrides
 * them only when needed.
 */
package stats.dispatch;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * 第三方数据分析接口抽象
 */
public abstract class AnalyticsListener {


    public abstract void bonus(double virtual_currency_amount, int reason);

    public abstract void bonus(String virtual_currency_name, int reason_type, double virtual_currency_amount, int reason_id);

    public abstract void buy(String item, int amount, double price);

    public abstract void event(Context context, String eventId);

    public abstract void event(Context context, String eventId, String eventLabel);

    /**
     * Through AnalyticsManager.event each listener gets its own copy of the map, but limitedEvent
     * passes one shared map to all listeners.
     */
    public abstract void event(Context context, String eventId, HashMap<String, String> attributes);

    /**
     * AnalyticsManager passes the caller's attribute map here unchanged, so every listener
     * receives the same instance.
     */
    public abstract void eventValue(Context context, String eventId, HashMap<String, String> attributes, int duration);

    public abstract void failLevel(String level, String reason);

    public abstract void finishLevel(String level, String result);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract void onCreate(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onResume(Activity activity);

    public void onPageEnd(String pageName) {
    }

    public void onPageStart(String pageName) {
    }

    public abstract void pay(double cash, double virtual_currency_amount, int reason);

    public abstract void pay(double cash, String product_id, int amount, double virtual_currency_amount, int reason);

    public abstract void profileSignIn(String uid);

    public abstract void profileSignIn(String provider, String uid);

    public abstract void profileSignOff();

    public abstract void setOpenGLContext(GL10 gl10);

    public abstract void setPlayerLevel(int level);

    public abstract void startLevel(String level);


    public abstract void use(String item, int amount, double price);

    /**
     * AnalyticsManager.init calls this at most once per manager, after the listeners are loaded,
     * and does not read the returned value.
     */
    public abstract boolean init(Context context);

    public abstract void setDebugMode(boolean isDebugMode);

    public abstract void applicationOnCreate(Application application);

    public abstract void applicationAttachBaseContext(Application application);

    public void setFirstLaunchEvent(Context context, List<String> eventList) {
    }

    public void setAccountId(String id) {
    }

    public void trackCustomParameter(String value) {
    }

}
