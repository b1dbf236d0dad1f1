package app.support.core.util.internal.helpers;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.lifecycle2.LifecycleCallbacks;
import app.lifecycle2.LifecycleObserverWrapper;

// Outlined helpers of app/ui/base (ScreenDimens, ResumeTaskQueue): dp to pixels, and the
// LifecycleCallbacks glue (their default, empty callbacks, and registration with a Lifecycle
// through LifecycleObserverWrapper).
public final class LazyFactory {
    private LazyFactory() {
    }

    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void defaultOnCreate(LifecycleCallbacks callbacks, LifecycleOwner owner) {
    }

    public static void defaultOnResume(LifecycleCallbacks callbacks, LifecycleOwner owner) {
    }

    public static void defaultOnStart(LifecycleCallbacks callbacks, LifecycleOwner owner) {
    }

    public static void defaultOnStop(LifecycleCallbacks callbacks, LifecycleOwner owner) {
    }

    public static void addObserver(Lifecycle lifecycle, LifecycleCallbacks callbacks) {
        lifecycle.addObserver(new LifecycleObserverWrapper(callbacks));
    }

    public static void observe(Lifecycle lifecycle, LifecycleCallbacks callbacks) {
        addObserver(lifecycle, callbacks);
    }

    public static void dispatchCreate(LifecycleCallbacks callbacks, LifecycleOwner owner) {
        defaultOnCreate(callbacks, owner);
    }

    public static void dispatchResume(LifecycleCallbacks callbacks, LifecycleOwner owner) {
        defaultOnResume(callbacks, owner);
    }

    public static void dispatchStart(LifecycleCallbacks callbacks, LifecycleOwner owner) {
        defaultOnStart(callbacks, owner);
    }

    public static void dispatchStop(LifecycleCallbacks callbacks, LifecycleOwner owner) {
        defaultOnStop(callbacks, owner);
    }
}
