/*
 * A home-screen widget provider that logs each lifecycle callback it overrides and starts or
 * releases the shared AppHolder as widgets are enabled or disabled. On update it builds fresh
 * content views for every widget id it is given. On one particular broadcast action it resets
 * shared state when no items are loaded and then asks AppHolder to dispatch. That shared state is
 * one SectionState in a static AtomicReference, read and written only through the nested
 * StateHolder.
 */
package com.talvelor.ads;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vhu.x.NativeBridge;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.core.text.codec.strings.StringDecoder;
import app.auth.TokenStore;
import app.ads.ItemDetails;
import app.logging.debug.TaggedLogger;
import app.cpu.feed.ad.SectionState;
import app.widget.settings.pin.PinWidgetHelper;
import app.feature.widget.home.ui.pin.refresh.AppHolder;
import app.widget.settings.pin.views.WidgetContentViews;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WidgetUpdateProvider extends AppWidgetProvider {

    /**
     * The one StateHolder instance, since its constructor is private; every setter on it writes
     * into the SectionState held by stateRef.
     */
    public static final StateHolder holder = new StateHolder();
    /**
     * Starts non-null, yet StateHolder.getState still replaces a null value, so callers always
     * receive a SectionState.
     */
    private static final AtomicReference<SectionState> stateRef = new AtomicReference<>(new SectionState());

    /**
     * The reference is returned as a raw type, so readers must cast its value, as getState does.
     */
    public static final AtomicReference getStateRef() {
        return stateRef;
    }

    // Encoded constants, decoded when the class is loaded.
    public static final String PROVIDER_KEY = StringDecoder.decode(new byte[]{}, 162);
    public static final String PROVIDER_ACTION = NativeBridge.decodeString(new byte[]{}, 72);
    public static final String PROVIDER_EXTRA = StringDecoder.decode(new byte[]{}, 68);

    /**
     * The new options bundle is not read; the override only logs.
     */
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager manager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, manager, appWidgetId, newOptions);
        TaggedLogger.log(TokenStore.INSTANCE, NativeBridge.decodeString(new byte[]{}, 31), NativeBridge.decodeString(new byte[]{}, 92), null, 4, null);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        TaggedLogger.log(TokenStore.INSTANCE, NativeBridge.decodeString(new byte[]{}, 134), NativeBridge.decodeString(new byte[]{}, 110), null, 4, null);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        TaggedLogger.log(TokenStore.INSTANCE, StringDecoder.decode(new byte[]{}, 155), StringDecoder.decode(new byte[]{}, 201), null, 4, null);
        // Android calls onDisabled when the last widget of this provider is removed, so AppHolder
        // is released only after no instance remains.
        AppHolder.INSTANCE.release();
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        TaggedLogger.log(TokenStore.INSTANCE, NativeBridge.decodeString(new byte[]{}, 32), StringDecoder.decode(new byte[]{}, 162), null, 4, null);
        // Android calls onEnabled when the first instance is placed, so AppHolder starts before
        // later updates and broadcasts rely on it.
        AppHolder.INSTANCE.start();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class runs first, so standard widget broadcasts still reach onUpdate and the
        // other callbacks before the action filter below.
        super.onReceive(context, intent);
        if (context == null) return;
        if (intent == null) return;
        String action = intent.getAction();
        if (action == null) return;
        TaggedLogger.log(TokenStore.INSTANCE, StringDecoder.decode(new byte[]{}, 79), Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{}, 116), action), null, 4, null);
        // Any other action ends here after logging.
        if (!Intrinsics.areEqual(action, StringDecoder.decode(new byte[]{}, 243))) return;
        StateHolder holder = WidgetUpdateProvider.holder;
        Collection collection = holder.getState().getItems();
        // Nothing loaded yet: reset the state and refresh the widget content.
        if (collection == null || collection.isEmpty()) {
            // Writes 1 into the SectionState through setState before the widget views are rebuilt
            // and their data is marked changed.
            holder.setCount(1);
            PinWidgetHelper pinHelper = PinWidgetHelper.INSTANCE;
            pinHelper.update();
            pinHelper.notifyDataChanged();
        }
        // Runs whether or not the list was empty; by Kotlin's default-argument convention, mask 1
        // makes the first parameter take its default, so the 0L is ignored.
        AppHolder.dispatch$default(AppHolder.INSTANCE, 0L, 1, null);
    }

    @Override
    public void onRestored(Context context, int[] oldIds, int[] newIds) {
        super.onRestored(context, oldIds, newIds);
        TaggedLogger.log(TokenStore.INSTANCE, StringDecoder.decode(new byte[]{}, 92), StringDecoder.decode(new byte[]{}, 120), null, 4, null);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        super.onUpdate(context, manager, appWidgetIds);
        TaggedLogger.log(TokenStore.INSTANCE, StringDecoder.decode(new byte[]{}, 34), NativeBridge.decodeString(new byte[]{}, 105), null, 4, null);
        if (context == null) return;
        if (manager == null) return;
        if (appWidgetIds == null) return;
        // A new WidgetContentViews is built for each id, so no views object is shared between
        // widgets; an empty array updates nothing.
        for (int appWidgetId : appWidgetIds) {
            WidgetContentViews views = new WidgetContentViews();
            views.update();
            manager.updateAppWidget(appWidgetId, views);
        }
    }

    public static final class StateHolder {
        /**
         * Only reachable through the synthetic constructor below, which the holder field's
         * initialiser in the enclosing class uses.
         */
        private StateHolder() {}

        public final void setLabel(String str) {
            SectionState state = getState();
            // A null label is stored as an empty string, so this path never sets the title to
            // null.
            if (str == null) str = "";
            state.setTitle(str);
        }

        public final SectionState getState() {
            // The cast is needed because the reference is raw; a null value is replaced by a new
            // SectionState, which is stored and returned.
            SectionState state = (SectionState) WidgetUpdateProvider.getStateRef().get();
            if (state == null) {
                state = new SectionState();
                WidgetUpdateProvider.getStateRef().set(state);
            }
            return state;
        }

        // the state under the name the list service and the widget's views ask for it
        public final SectionState getStateRef() {
            return getState();
        }

        // the headline: the search input keeps its text there, the browser opened from the
        // widget clears it
        public final void saveUrl(String str) {
            setLabel(str);
        }

        /**
         * Another name for setLabel with the same null handling.
         */
        public final void setStringOne(String str) {
            setLabel(str);
        }

        public final void setItems(List<? extends ItemDetails> list) {
            // The list is handed to the current SectionState as given; null is not replaced here.
            getState().setItems(list);
        }

        public final void setCount(int i) {
            getState().setState(i);
        }

        /**
         * The marker is ignored; this only forwards to the private constructor.
         */
        public /* synthetic */ StateHolder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
