/*
 * Shows an app-open splash when the app returns to the foreground and prepares for it when the app
 * leaves. register subscribes to the foreground state from ActivityTracker and to every activity
 * lifecycle event. Resume and stop events store the latest activities as soft references, and
 * destroy events drop them. Going to the background runs showSplashAd, which stamps shownAtMillis
 * and warms up a placement; coming back runs tryShowSplash, which checks the resumed activity and
 * the time since that stamp before opening the splash through Config. One lazily built instance is
 * shared through Companion.getInstance.
 */
package app.battery.charge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.talvelor.ads.PlaceholderActivity;
import com.qq.e.base.IBase;
import com.qq.e.base.IOutApp;
import com.qq.e.base.IStart;
import com.vhu.x.NativeBridge;

import java.lang.ref.SoftReference;
import java.util.Objects;

import app.sdk.api.open.links.Config;
import app.battery.charge.log.AppLog;
import app.config.rule.AdEventType;
import app.activity.tracker.ActivityTracker;
import kotlin.LazyKt;
import app.core.runtime.EventReporter;
import app.observe.live.data.observer.wrapper.ConfigListener;
import app.util.format.text.DecodedAppender;
import app.util.text.codec.impl.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * 负责监听前后台切换，在应用回到前台时弹出开屏广告。
 */
public final class SplashLifecycleManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Smallest gap, in milliseconds, between the background stamp and a foreground splash; read
     * only through getMinIntervalMillis.
     */
    private static final long DEFAULT_MIN_INTERVAL_MILLIS = 10L;

    public static final Companion Companion = new Companion(null);

    /**
     * Kotlin lazy defaults to synchronized initialization, so the factory runs at most once even
     * when the first calls to getInstance happen concurrently.
     */
    private static final Lazy<SplashLifecycleManager> INSTANCE$delegate = LazyKt.lazy(ManagerFactory.INSTANCE);

    /**
     * Gates both tryShowSplash, through canShowSplash, and showSplashAd; starts true.
     */
    private boolean enabled = true;
    /**
     * Wall-clock time set by showSplashAd; it stays 0 until the first background transition, so
     * the first interval check measures from the epoch and passes.
     */
    private long shownAtMillis;
    /**
     * Soft references keep the manager, which outlives activities, from holding them in memory;
     * get() may return null once they are collected.
     */
    private SoftReference<Activity> resumedActivity;
    private SoftReference<Activity> stoppedActivity;

    public static final class Companion {
        public static final KProperty<Object>[] instanceDelegates;

        static {
            // Holds the property reference describing the lazy instance property, as Kotlin
            // delegated properties require.
            KProperty[] delegates = new KProperty[1];
            PropertyReference1Impl delegate = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), NativeBridge.decodeString(new byte[]{}, 67), NativeBridge.decodeString(new byte[]{}, 161));
            Objects.requireNonNull(Reflection.property1(delegate));
            delegates[0] = delegate;
            instanceDelegates = delegates;
        }

        private Companion() {
        }

        private SplashLifecycleManager resolveInstance() {
            return (SplashLifecycleManager) SplashLifecycleManager.access$getINSTANCE$cp().getValue();
        }

        public Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }

        /**
         * Returns the single shared instance, creating it through ManagerFactory on the first
         * call.
         */
        public final SplashLifecycleManager getInstance() {
            return resolveInstance();
        }
    }

    public static final Lazy access$getINSTANCE$cp() {
        return INSTANCE$delegate;
    }

    /** 注册应用级生命周期回调，供外部初始化时调用。 */
    public final void register(Application application) {
        Intrinsics.checkNotNullParameter(application, NativeBridge.decodeString(new byte[]{}, 78));
        // Both registrations are needed: without the lifecycle callbacks resumedActivity and
        // stoppedActivity stay null, so tryShowSplash and showSplashAd reject every foreground and
        // background event.
        ActivityTracker.getLazyInstance().getForegroundState().observe(new ConfigListener<>(isForeground -> onConfigChanged(this, isForeground)));
        application.registerActivityLifecycleCallbacks(this);
    }

    /** 手动触发应用回前台的开屏流程，可用于任意 FragmentActivity。 */
    public final void showSplash(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 129));
        // Uses a fixed placement; showSplashAtPlacement decides whether it can be opened or only
        // warmed up.
        showSplashAtPlacement(activity, NativeBridge.decodeString(new byte[]{}, 76));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, NativeBridge.decodeString(new byte[]{}, 143));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 144));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 10));
        // The last resumed activity is the one tryShowSplash tries to cover when the app comes
        // back.
        resumedActivity = new SoftReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, NativeBridge.decodeString(new byte[]{}, 156));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 69));
        // The last stopped activity tells showSplashAd which screen the user left when the app
        // went to the background.
        stoppedActivity = new SoftReference<>(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 157));
        Intrinsics.checkNotNullParameter(outState, StringDecoder.decode(new byte[]{}, 188));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, NativeBridge.decodeString(new byte[]{}, 149));
        // Clears a stored reference only if it points at the activity being destroyed, so a
        // different activity stored later is kept. A cleared or collected reference yields null,
        // which never equals the non-null argument.
        SoftReference<Activity> softReference = resumedActivity;
        Activity activity2 = softReference == null ? null : softReference.get();
        if (Intrinsics.areEqual(activity2, activity)) {
            resumedActivity = null;
        }
        SoftReference<Activity> softReference2 = stoppedActivity;
        Activity activity3 = softReference2 == null ? null : softReference2.get();
        if (Intrinsics.areEqual(activity3, activity)) {
            stoppedActivity = null;
        }
    }

    /**
     * Runs on the foreground transition. It succeeds only when the resumed activity is still
     * reachable, is a FragmentActivity and passes canShowSplash. Each rejection is logged and
     * returns false, and onConfigChanged ignores the result.
     */
    private boolean tryShowSplash() {
        Activity current;
        SoftReference<Activity> softReference = resumedActivity;
        if (softReference == null) {
            current = null;
        } else {
            current = softReference.get();
        }
        if (current == null) {
            AppLog.INSTANCE.logDebug(NativeBridge.decodeString(new byte[]{}, 173), NativeBridge.decodeString(new byte[]{}, 30));
            return false;
        } else if (!(current instanceof FragmentActivity)) {
            AppLog.INSTANCE.logDebug(StringDecoder.decode(new byte[]{}, 34), StringDecoder.decode(new byte[]{}, 55));
            return false;
        } else if (canShowSplash(current)) {
            showSplash((FragmentActivity) current);
            return true;
        } else {
            AppLog.INSTANCE.logDebug(NativeBridge.decodeString(new byte[]{}, 255), NativeBridge.decodeString(new byte[]{}, 155));
            return false;
        }
    }

    /**
     * Checks in order: the enabled flag, PlaceholderActivity, IStart, must be IBase, must not be
     * IOutApp, then the interval. Example: a background stamp at 1000 ms and a resume at 1005 ms
     * give an elapsed time of 5, below 10, so the method logs both numbers and returns false.
     * Resuming at 1010 gives 10, which passes.
     */
    private boolean canShowSplash(Activity activity) {
        if (!getEnabled()) {
            AppLog.INSTANCE.logDebug(StringDecoder.decode(new byte[]{}, 202), StringDecoder.decode(new byte[]{}, 188));
            return false;
        } else if (activity instanceof PlaceholderActivity) {
            return false;
        } else {
            if (activity instanceof IStart) {
                AppLog.INSTANCE.logDebug(NativeBridge.decodeString(new byte[]{}, 126), StringDecoder.decode(new byte[]{}, 173));
                return false;
            } else if (!(activity instanceof IBase)) {
                AppLog.INSTANCE.logDebug(StringDecoder.decode(new byte[]{}, 147), NativeBridge.decodeString(new byte[]{}, 231));
                return false;
            } else if (activity instanceof IOutApp) {
                AppLog.INSTANCE.logDebug(StringDecoder.decode(new byte[]{}, 207), StringDecoder.decode(new byte[]{}, 182));
                return false;
            } else {
                long elapsed = millisSinceShown();
                long minInterval = getMinIntervalMillis();
                if (elapsed >= minInterval) {
                    return true;
                }
                AppLog appLog = AppLog.INSTANCE;
                String decodeString = NativeBridge.decodeString(new byte[]{}, 222);
                StringBuilder message = new StringBuilder();
                // Builds the log text from elapsed and minInterval, closed with a bracket.
                DecodedAppender.append(new byte[]{}, 184, message, elapsed);
                message.append(StringDecoder.decode(new byte[]{}, 135));
                message.append(minInterval);
                message.append(']');
                appLog.logDebug(decodeString, message.toString());
                return false;
            }
        }
    }

    /**
     * Runs on the background transition. It shows nothing itself: it only records the time and
     * warms up a placement, and only when the stopped activity is an IBase that is not an IOutApp.
     * A null or collected reference fails the IBase test.
     */
    private boolean showSplashAd() {
        Activity activity;
        if (!getEnabled()) {
            AppLog.INSTANCE.logDebug(NativeBridge.decodeString(new byte[]{}, 210), StringDecoder.decode(new byte[]{}, 128));
            return false;
        }
        SoftReference<Activity> softReference = stoppedActivity;
        if (softReference == null) {
            activity = null;
        } else {
            activity = softReference.get();
        }
        if (!(activity instanceof IBase)) {
            AppLog.INSTANCE.logDebug(StringDecoder.decode(new byte[]{}, 242), StringDecoder.decode(new byte[]{}, 212));
            return false;
        } else if (activity instanceof IOutApp) {
            AppLog.INSTANCE.logDebug(StringDecoder.decode(new byte[]{}, 54), StringDecoder.decode(new byte[]{}, 252));
            return false;
        } else {
            // millisSinceShown measures from this stamp on the next foreground transition.
            shownAtMillis = System.currentTimeMillis();
            Config.warmUp(Config.INSTANCE, NativeBridge.decodeString(new byte[]{}, 125), null, 2, null);
            return true;
        }
    }

    /**
     * Logs the placement. If Config supports it, opens it through Config with logSplashState as
     * the result callback; otherwise warms the placement up and returns without showing anything.
     */
    public final void showSplashAtPlacement(FragmentActivity activity, String placementId) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 193));
        Intrinsics.checkNotNullParameter(placementId, StringDecoder.decode(new byte[]{}, 212));
        AppLog.INSTANCE.logDebug(NativeBridge.decodeString(new byte[]{}, 233), NativeBridge.decodeString(new byte[]{}, 135) + placementId);
        if (!Config.INSTANCE.isUrlSupported(placementId)) {
            AppLog.INSTANCE.logDebug(StringDecoder.decode(new byte[]{}, 87), StringDecoder.decode(new byte[]{}, 238));
            Config.warmUp(Config.INSTANCE, placementId, null, 2, null);
            return;
        }
        Config.INSTANCE.openUrlForResult(activity, placementId, SplashLifecycleManager::logSplashState);
    }

    /**
     * Null states are logged and ignored. CLICKED and SHOWN each send their own event message, and
     * other states are only logged.
     */
    private static void logSplashState(AdEventType state) {
        AppLog.INSTANCE.logDebug(NativeBridge.decodeString(new byte[]{}, 181), StringDecoder.decode(new byte[]{}, 247) + state);
        if (state != null) {
            if (state != AdEventType.CLICKED) {
                if (state == AdEventType.SHOWN) {
                    EventReporter.INSTANCE.sendMessage(StringDecoder.decode(new byte[]{}, 99));
                }
            } else {
                EventReporter.INSTANCE.sendMessage(StringDecoder.decode(new byte[]{}, 129));
            }
        }
    }

    private long getMinIntervalMillis() {
        return DEFAULT_MIN_INTERVAL_MILLIS;
    }

    /**
     * Negative if the system clock is set back after shownAtMillis was stamped, and canShowSplash
     * then rejects because the value is below the minimum.
     */
    private long millisSinceShown() {
        return System.currentTimeMillis() - shownAtMillis;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    /**
     * Turning this off stops both the background warm-up and the foreground splash; showSplash and
     * showSplashAtPlacement called directly do not check it.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Observer body for the foreground state. The null check on isForeground throws before
     * unboxing; true leads to tryShowSplash, false to showSplashAd.
     */
    private static void onConfigChanged(SplashLifecycleManager splashLifecycleManager, Boolean isForeground) {
        Intrinsics.checkNotNullParameter(splashLifecycleManager, NativeBridge.decodeString(new byte[]{}, 186));
        AppLog.INSTANCE.logDebug(StringDecoder.decode(new byte[]{}, 68), NativeBridge.decodeString(new byte[]{}, 213) + isForeground);
        Intrinsics.checkNotNullExpressionValue(isForeground, StringDecoder.decode(new byte[]{}, 136));
        if (isForeground) {
            splashLifecycleManager.tryShowSplash();
        } else {
            splashLifecycleManager.showSplashAd();
        }
    }

}
