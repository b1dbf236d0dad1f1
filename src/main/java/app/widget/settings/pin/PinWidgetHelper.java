/*
 * Drives the home-screen widget served by WidgetUpdateProvider through AppWidgetManager: it asks
 * the launcher to pin the widget, checks whether any copy is placed, and refreshes placed copies.
 * Every public method does its work only on Android 8.0 (API 26) or later and otherwise returns
 * false. The pin and check methods use the caller's Context, while the two refresh methods take
 * the Context from AppHolder.instance, so that holder must already have one. notifyDataChanged
 * only makes list rows reload, whereas update rebuilds each widget's whole layout with
 * WidgetContentViews.
 */
package app.widget.settings.pin;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.gosctsyd.atqctsapple.R;
import android.os.Build;

import com.talvelor.ads.WidgetUpdateProvider;
import com.vhu.x.NativeBridge;

import app.cache.files.AppHolder;
import app.logging.debug.TaggedLogger;
import app.auth.TokenStore;
import app.widget.settings.pin.views.WidgetContentViews;
import app.util.text.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Manages widget pinning and updates for the home screen widget.
 */
public final class PinWidgetHelper {

    public static final String key = NativeBridge.getSecretKey(new byte[]{}, 155);

    public static final PinWidgetHelper instance = new PinWidgetHelper();

    // the same helper under the name the widget provider uses
    public static final PinWidgetHelper INSTANCE = instance;

    private PinWidgetHelper() {
    }

    /**
     * Uses the class-based getSystemService lookup, which needs API 23; every caller reaches it
     * only inside an API 26 check.
     */
    private AppWidgetManager getAppWidgetManager(Context context) {
        AppWidgetManager service = context.getSystemService(AppWidgetManager.class);
        return service;
    }

    /**
     * Returns true only when the provider has at least one placed widget id; a null or empty
     * array, or an exception from the query, gives false.
     */
    private boolean hasWidgets(AppWidgetManager widgetManager, ComponentName componentName) {
        boolean hasWidget = false;
        try {
            int[] widgetIds = widgetManager.getAppWidgetIds(componentName);
            hasWidget = widgetIds != null && widgetIds.length != 0;
        }catch (Exception e) {
            e.printStackTrace();
        }
        return hasWidget;
    }

    /**
     * Asks the launcher to pin the widget (API 26+).
     */
    public boolean requestPin(Context context) {
        // requestPinAppWidget and isRequestPinAppWidgetSupported exist from API 26, so older
        // versions fall through to false.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            AppWidgetManager widgetManager = getAppWidgetManager(context);
            ComponentName componentName = new ComponentName(context, WidgetUpdateProvider.class);
            PendingIntent pinIntent = null;
            // The callback PendingIntent is created only when the launcher supports pin requests;
            // otherwise it stays null and the false branch below runs.
            if(widgetManager.isRequestPinAppWidgetSupported()){
                // An immutable broadcast around an empty Intent; FLAG_CANCEL_CURRENT cancels any
                // earlier one with request code 0 before this one is made.
                pinIntent = PendingIntent.getBroadcast(
                        context,
                        0,
                        new Intent(),
                        PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
                );
            }

            if(pinIntent != null){
                boolean result;
                // The result only tells whether the request reached the launcher, not whether the
                // user placed the widget; it is logged and then returned.
                result = widgetManager.requestPinAppWidget(componentName, null, pinIntent);
                TaggedLogger.logWithDefaults(
                        TokenStore.INSTANCE,
                        NativeBridge.getSecretKey(new byte[]{}, 160),
                        Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 213), result),
                        null,
                        4,
                        null
                );
                return result;
            }else{
                TaggedLogger.logWithDefaults(TokenStore.INSTANCE, StringDecoder.decode(new byte[]{}, 82), StringDecoder.decode(new byte[]{}, 32), null, 4, null);
                return false;
            }
        }
        return false;
    }

    /**
     * Checks if a widget has already been pinned for this app.
     */
    public boolean hasPinnedWidget(Context context) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            AppWidgetManager widgetManager = getAppWidgetManager(context);
            ComponentName componentName = new ComponentName(context, WidgetUpdateProvider.class);
            return hasWidgets(widgetManager, componentName);
        }
        return false;
    }

    /**
     * Tells every placed widget instance to reload its list data.
     */
    public boolean notifyDataChanged() {
        // Set to true once the loop finishes, even when ids is null and no widget was told; any
        // exception leaves it false.
        boolean notified = false;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            try {
                AppHolder app = AppHolder.instance;
                AppWidgetManager manager = getAppWidgetManager(app.getContext());
                int[] ids = manager.getAppWidgetIds(new ComponentName(app.getContext(), WidgetUpdateProvider.class));
                if (ids != null) {
                    for (int id : ids) {
                        // R.id.e7s is the list view that WidgetContentViews binds to
                        // WidgetListService, so each placed widget refetches its rows from that
                        // remote adapter.
                        manager.notifyAppWidgetViewDataChanged(id, R.id.e7s);
                    }
                }
                notified = true;
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        return notified;
    }

    /**
     * Re-renders all pinned widget instances with fresh content.
     *
     * Flow:
     * 1. Get AppWidgetManager for the app
     * 2. Find all pinned widget instances
     * 3. For each widget: create WidgetContentViews, call update(), push to launcher
     */
    public boolean update() {
        boolean updated = false;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            try {
                AppHolder app = AppHolder.instance;
                AppWidgetManager manager = getAppWidgetManager(app.getContext());
                int[] ids = manager.getAppWidgetIds(new ComponentName(app.getContext(), WidgetUpdateProvider.class));
                if (ids != null) {
                    for (int id : ids) {
                        // Each id gets its own WidgetContentViews, and update() must run before
                        // the push, or the layout would reach the launcher with no date, click
                        // targets or list adapter.
                        WidgetContentViews view = new WidgetContentViews();
                        view.update();
                        // updateAppWidget replaces the widget's whole view; an exception stops the
                        // loop, leaving later ids unchanged and the method returning false.
                        manager.updateAppWidget(id, view);
                    }
                }
                updated = true;
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        return updated;
    }
}
