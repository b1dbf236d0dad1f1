/*
 * Forwards every activity lifecycle event to a list of registered listeners, so one tracker can
 * stand in for many. Listeners join and leave through addCallback and removeCallback, and each
 * event method calls them in insertion order with the same arguments. Because the list is
 * copy-on-write, a listener may add or remove listeners while being notified without a
 * ConcurrentModificationException; the change shows from the next event on. One shared tracker is
 * created lazily by TrackerFactory and reached through Companion.getInstance.
 */
package app.databinding7;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.strings.codec.core.impl.StringDecoder;
import kotlin.LazyKt;

import com.vhu.x.NativeBridge;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public static final Companion Companion;
    private static final Lazy<ActivityLifecycleTracker> instanceHolder;
    public static final String TAG;
    /**
     * Duplicates are allowed: a listener added twice is called twice per event, and one
     * removeCallback drops only one copy.
     */
    private final List<Application.ActivityLifecycleCallbacks> callbacks = new CopyOnWriteArrayList<>();

    /**
     * Static-style access point; getInstance goes through resolveInstance to the shared lazy
     * holder and returns the tracker inside it.
     */
    public static final class Companion {
        public static final KProperty<Object>[] propertyRefs;

        static {
            // Holds one reflective property reference built with the Kotlin reflection helpers.
            KProperty[] properties = new KProperty[1];
            PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class),
                    NativeBridge.decodeString(new byte[]{}, 45),
                    StringDecoder.decode(new byte[]{}, 46));
            properties[0] = Reflection.property1(reference);
            propertyRefs = properties;
        }

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private final ActivityLifecycleTracker resolveInstance() {
            return (ActivityLifecycleTracker) ActivityLifecycleTracker.getInstance().getValue();
        }

        public final ActivityLifecycleTracker getInstance() {
            return resolveInstance();
        }

    }

    static {
        Companion = new Companion(null);
        // lazy without a mode argument is synchronized, so concurrent first calls still build only
        // one tracker.
        instanceHolder = LazyKt.lazy(TrackerFactory.INSTANCE);
        TAG = NativeBridge.decodeString(new byte[]{}, 239);
    }

    /**
     * Returns the holder, not the tracker; callers take the tracker with getValue, as Companion
     * does.
     */
    public static final Lazy getInstance() {
        return instanceHolder;
    }

    public final void addCallback(Application.ActivityLifecycleCallbacks callback) {
        this.callbacks.add(callback);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        for (Application.ActivityLifecycleCallbacks callback : callbacks) {
            callback.onActivityCreated(activity, bundle);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (Application.ActivityLifecycleCallbacks callback : callbacks) {
            callback.onActivityDestroyed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (Application.ActivityLifecycleCallbacks callback : callbacks) {
            callback.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (Application.ActivityLifecycleCallbacks callback : callbacks) {
            callback.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        for (Application.ActivityLifecycleCallbacks callback : callbacks) {
            callback.onActivitySaveInstanceState(activity, bundle);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (Application.ActivityLifecycleCallbacks callback : callbacks) {
            callback.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (Application.ActivityLifecycleCallbacks callback : callbacks) {
            callback.onActivityStopped(activity);
        }
    }

    /**
     * Removes the first entry equal to the argument; removing a listener that is not registered
     * changes nothing.
     */
    public final void removeCallback(Application.ActivityLifecycleCallbacks callback) {
        this.callbacks.remove(callback);
    }

}
