/*
 * Declares what every tracker backend must provide: a boolean init, activity lifecycle hooks, two
 * payment reports and event reports in three forms.
 */
package app.config4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

public abstract class AnalyticsTracker {
    /**
     * The only method with a body, and it does nothing, so a subclass that doesn't override it
     * drops these calls.
     */
    public void trackEvent(Context context, String eventName, HashMap<String, String> params) {

    }

    /**
     * Reports success as a boolean that callers can check.
     */
    public abstract boolean init(Context context);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void pay(double amount, double price, int count);

    public abstract void pay(double amount, String item, int count, double price, int qty);

    public abstract void event(Context context, String eventName);

    public abstract void event(Context context, String eventName, String label);

    public abstract void event(Context context, String eventName, HashMap<String, String> eventMap);

    public abstract void onActivityResult(Activity activity, int callCode, int callReason, Intent extra);

    public abstract void onCreate(Activity activity);

    public abstract void onDestroy(Activity activity);
}
