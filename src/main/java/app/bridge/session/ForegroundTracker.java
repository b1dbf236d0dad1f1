/*
 * Tracks, as one process-wide instance, whether an activity has reached the resumed state since
 * these callbacks were registered with an Application. The instance is built on first use through
 * a Kotlin Lazy backed by InstanceFactory, and callers reach it through getInstance, which goes
 * through Companion and the synthetic accessor. Only onActivityResumed changes state: it sets the
 * flag, and no shown method clears it, so isResumed stays true after the first resume. The other
 * callbacks only reject null arguments.
 */
package app.bridge.session;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.vhu.x.NativeBridge;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.LazyKt;
import app.protect.text.codec.impl.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    public static final Companion companion = new Companion(null);
    /**
     * LazyKt.lazy with no mode is synchronized, so concurrent first calls to getInstance still
     * create a single tracker.
     */
    private static final Lazy<ForegroundTracker> instanceHolder = LazyKt.lazy(InstanceFactory.instance);
    public static final String tagKey = StringDecoder.decodeString(new byte[]{}, 75);
    /**
     * AtomicBoolean lets a write from a lifecycle callback be seen by readers on other threads
     * without locking.
     */
    private AtomicBoolean resumed = new AtomicBoolean(false);

    private ForegroundTracker() {
    }

    /**
     * The marker parameter lets InstanceFactory, a separate class, reach the private no-argument
     * constructor.
     */
    public ForegroundTracker(DefaultConstructorMarker marker) {
        this();
    }

    public static final ForegroundTracker getInstance() {
        return companion.getInstance();
    }

    public final boolean isResumed() {
        return this.resumed.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // checkNotNullParameter throws NullPointerException when the argument is null, naming the
        // parameter in the message.
        Intrinsics.checkNotNullParameter(activity, NativeBridge.decodeString(new byte[]{}, 198));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, NativeBridge.decodeString(new byte[]{}, 230));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decodeString(new byte[]{}, 255));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decodeString(new byte[]{}, 212));
        this.resumed.set(true);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decodeString(new byte[]{}, 114));
        Intrinsics.checkNotNullParameter(bundle, StringDecoder.decodeString(new byte[]{}, 165));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, NativeBridge.decodeString(new byte[]{}, 27));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, NativeBridge.decodeString(new byte[]{}, 108));
    }

    /**
     * Static accessor that lets Companion read the private holder field.
     */
    public static final Lazy access$getInstanceHolder$cp() {
        return instanceHolder;
    }

    public static final class Companion {
        private Companion() {
        }

        private final ForegroundTracker getInstanceInternal() {
            return (ForegroundTracker) ForegroundTracker.access$getInstanceHolder$cp().getValue();
        }

        public final ForegroundTracker getInstance() {
            return getInstanceInternal();
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
