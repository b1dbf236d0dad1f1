/*
 * Adapts the AnalyticsListener callbacks onto the SessionTracker singleton. Lifecycle hooks, user
 * and debug labels, level progress and plain events are each forwarded to a single SessionTracker
 * call. Purchase, economy, profile, OpenGL, debug-mode and activity-result hooks have empty
 * bodies. Every event overload ends in the map-based overload, which copies the string map into an
 * object map and hands it to trackEvents. SessionTracker.getInstance() is fetched on each call, so
 * this class holds no state of its own.
 */
package com.kuaishou.adapter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

import stats.dispatch.AnalyticsListener;
import analytics.session.SessionTracker;

public class AnalyticsBridge extends AnalyticsListener {

    /**
     * Static entry point that the map-based event overload uses; it can also be called without an
     * instance.
     */
    public static void trackEvents(String name, Map<String, Object> p) {
        SessionTracker.getInstance().sendEvent(name, p);
    }

    @Override
    public void applicationOnCreate(Application application) {
        SessionTracker.getInstance().onApplicationCreate();
    }

    @Override
    public void onCreate(Activity mainActivity) {
        // Activity creation is reported to the tracker as onResume, not through onActivityResumed.
        SessionTracker.getInstance().onResume();
    }

    @Override
    public void onDestroy(Activity mainActivity) {
        // Activity destruction is reported as onPause, which differs from the onActivityPaused
        // call used by the pause hook.
        SessionTracker.getInstance().onPause();
    }

    @Override
    public void onPause(Activity mainActivity) {
        SessionTracker.getInstance().onActivityPaused();
    }

    @Override
    public void onResume(Activity mainActivity) {
        SessionTracker.getInstance().onActivityResumed();
    }

    @Override
    public boolean init(Context mainActivity) {
        // Init only flushes pending tracker data and always reports success.
        SessionTracker.getInstance().flushPending();
        return true;
    }

    @Override
    public void setOpenGLContext(GL10 mainActivity) {
    }

    @Override
    public void trackCustomParameter(String label) {
        // The label is passed to setUserId.
        SessionTracker.getInstance().setUserId(label);
    }

    @Override
    public void setAccountId(String label) {
        // The account id is passed to logDebug.
        SessionTracker.getInstance().logDebug(label);
    }

    @Override
    public void setDebugMode(boolean debugMode) {
    }

    @Override
    public void onActivityResult(Activity activity, int result, int resultCode, Intent intent) {
    }

    @Override
    public void event(Context a, final String eventName) {
        // The empty parameter makes the next overload skip adding an entry, so the event is sent
        // with an empty map.
        event(a, eventName, "");
    }

    @Override
    public void event(Context a, final String eventName, final String paramName) {
        HashMap<String, String> paramMap = new HashMap<>();
        // The parameter is stored under the event name itself as key, so event(ctx, "win", "3")
        // sends {"win": "3"}. A null or empty parameter leaves the map empty.
        if (!TextUtils.isEmpty(paramName)) {
            paramMap.put(eventName, paramName);
        }
        event(a, eventName, paramMap);
    }

    @Override
    public void event(Context a, final String eventName, final HashMap<String, String> paramMap) {
        final Map<String, Object> p = new HashMap<>();
        // Widens the String values to Object for trackEvents. A null paramMap would throw here.
        p.putAll(paramMap);
        trackEvents(eventName, p);
    }

    @Override
    public void eventValue(Context a, String eventName, HashMap<String, String> paramMap, int eventValue) {
    }

    @Override
    public void startLevel(String eventName) {
        // Level progress is sent as a status code: 0 for start, 1 for finish and -1 for fail.
        // Start sends an empty parameter.
        SessionTracker.getInstance().trackEvent(0, eventName, "");
    }

    @Override
    public void finishLevel(String eventName, String paramName) {
        SessionTracker.getInstance().trackEvent(1, eventName, paramName);
    }

    @Override
    public void failLevel(String eventName, String paramName) {
        SessionTracker.getInstance().trackEvent(-1, eventName, paramName);
    }

    @Override
    public void buy(String item, int itemCount, double price) {

    }

    @Override
    public void use(String item, int itemCount, double price) {

    }

    @Override
    public void bonus(double balance, int amount) {

    }

    @Override
    public void bonus(String item, int itemCount, double price, int amount) {

    }

    @Override
    public void pay(double balance, double amount, int currency) {

    }

    @Override
    public void pay(double balance, String item, int itemCount, double price, int amount) {

    }

    @Override
    public void setPlayerLevel(int level) {

    }

    @Override
    public void profileSignIn(String provider) {

    }

    @Override
    public void profileSignIn(String provider, String id) {

    }

    @Override
    public void profileSignOff() {

    }

    @Override
    public void applicationAttachBaseContext(Application mainActivity) {
        SessionTracker.getInstance().attach(mainActivity);
    }

}
