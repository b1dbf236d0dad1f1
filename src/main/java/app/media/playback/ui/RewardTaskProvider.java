/*
 * Holds a playback-screen view model's list of timed asynchronous steps and the progress value
 * shown on a PlaybackView. buildTasks wraps each step as a SessionState whose action receives a
 * Callback2. The static helpers start work in SplashAdLoader, ConsentManager, PermissionHelper or
 * the view, then either forward its Boolean result or report TRUE regardless. addProgress advances
 * progress either at once or through a ValueAnimator, whose frames write progress back and call
 * seekTo with maxValue; maxValue stays 0 until setMaxValue is called.
 */
package app.media.playback.ui;

import android.animation.ValueAnimator;

import com.vhu.x.NativeBridge;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.splash.ConsentManager;
import app.ads.splash.PermissionHelper;
import app.ads.splash.SplashAdLoader;
import app.analytics.report.ConfigReader;
import kotlin.LazyKt;
import app.core.runtime.EventReporter;
import app.log.core.Logger2;
import app.mvvm.base.BaseViewModel;
import app.session.model.Callback2;
import app.session.model.SessionState;
import app.strings.StringDecoder;
import app.ui.task.SafeRunnable;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.lifecycle.ViewModelKt;
import androidx.fragment.app.Fragment;

/**
 * Builds the ordered list of timed steps and tracks the progress shown on the playback view.
 */
public final class RewardTaskProvider extends BaseViewModel {

    public static final Companion Companion = new Companion(null);

    public static final String TAG = StringDecoder.decodeString(new byte[]{}, 213);

    public static final String KEY = StringDecoder.decodeString(new byte[]{}, 4);

    /**
     * Changed directly by addProgress or frame by frame by updateProgress, and sent with maxValue
     * to seekTo.
     */
    private long progress;

    /**
     * Kept so the next animated addProgress can end it first; null until the first animated call.
     */
    private ValueAnimator animator;

    private String label = StringDecoder.decodeString(new byte[]{}, 90);

    private long maxValue;

    /**
     * Computed on the first isEnabled call and reused afterwards, so later changes to the resource
     * are not seen by this instance.
     */
    private final Lazy enabledState = LazyKt.lazy(FeatureEnabledCheck.INSTANCE);

    /**
     * Second callback of checkDeviceAccess; it ignores the result and still reports TRUE.
     */
    private static final void onDeviceAccessSkipped(Callback2 callback, Boolean result) {
        callback.onResult(Boolean.TRUE);
    }

    // Starts the consent request, counts the permission result, then checks whether the step is done.
    private static final void runConsentAndCount(Runnable consent, AtomicInteger pending, Runnable done, Boolean result) {
        consent.run();
        pending.decrementAndGet();
        done.run();
    }

    /**
     * Both outcomes end in TRUE: the first callback waits for the view to prepare content before
     * reporting, and the second reports at once.
     */
    private static final void checkDeviceAccess(PlaybackView source, Callback2 callback) {
        SplashAdLoader.INSTANCE.checkDeviceAccess(source.getHost(), result -> onDeviceAccessGranted(source, callback, result),
                result -> onDeviceAccessSkipped(callback, result));
    }

    /**
     * The count from the network check is ignored.
     */
    private static final void onNetworkChecked(Callback2 callback, Integer count) {
        callback.onResult(Boolean.TRUE);
    }

    private static final void checkSettings(RewardTaskProvider provider, PlaybackView source, Callback2 callback) {
        // Nothing to refresh when the label already has the expected value.
        if (Objects.equals(provider.getLabel(), StringDecoder.decodeString(new byte[]{}, 230))) {
            callback.onResult(Boolean.TRUE);
            return;
        }
        // The label is changed before the refresh starts, and the callback fires only when
        // refreshSettings answers, always with TRUE.
        provider.setLabel(StringDecoder.decodeString(new byte[]{}, 16));
        SplashAdLoader.INSTANCE.refreshSettings(source.getHost(), result -> onSettingsRefreshed(callback, result));
    }

    /**
     * When the cached flag is on, the load runs in viewModelScope and is tied to this view model's
     * lifetime; otherwise the plain loader is used. Both paths use the configured timeout and pass
     * the Boolean result through unchanged.
     */
    private static final void loadAd(RewardTaskProvider provider, Callback2 callback) {
        long timeout = ConfigReader.INSTANCE.getTimeoutMillis();
        if (provider.isEnabled()) {
            SplashAdLoader.INSTANCE.loadAdInScope(ViewModelKt.getViewModelScope(provider), timeout, result -> onScopedAdLoaded(callback, result));
        } else {
            SplashAdLoader.INSTANCE.loadAd(timeout, result -> onAdLoaded(callback, result));
        }
    }

    private static final void onAdLoaded(Callback2 callback, Boolean result) {
        callback.onResult(result);
    }

    /**
     * Runs after each countdown and does nothing until the counter is zero or below, then reports
     * TRUE.
     */
    private static final void finishWhenDone(AtomicInteger pending, Callback2 callback) {
        if (pending.get() <= 0) {
            callback.onResult(Boolean.TRUE);
        }
    }

    /**
     * Reports one analytics event with a single key/value parameter before starting the view's
     * network check.
     */
    private static final void checkNetwork(PlaybackView source, Callback2 callback) {
        EventReporter reporter = EventReporter.INSTANCE;
        String event = StringDecoder.decodeString(new byte[]{}, 137);
        String paramKey = StringDecoder.decodeString(new byte[]{},
                103);
        String paramValue = NativeBridge.decodeString(new byte[]{}, 5);
        EventReporter.report(event, kotlin.collections.MapsKt.mapOf(new Pair<>(paramKey, paramValue)));
        source.runNetworkCheck(count -> onNetworkChecked(callback, count));
    }

    private static final void onSettingsRefreshed(Callback2 callback, Boolean result) {
        callback.onResult(Boolean.TRUE);
    }

    // The step completes only after both the permission result and the consent result have counted down.
    private static final void requestAccess(Fragment activity, PlaybackView source, Callback2 callback) {
        // Trace through the second permission callback: it runs the consent request and counts 2
        // to 1. When ConsentManager answers, CompletionCallback counts 1 to 0 and finishWhenDone
        // reports TRUE.
        AtomicInteger pending = new AtomicInteger(2);
        Runnable done = () -> finishWhenDone(pending, callback);
        // Shared by both permission callbacks below, so either one starts the same consent
        // request.
        Runnable consent = new SafeRunnable() {
            @Override
            public void execute() {
                ConsentManager.Companion.getInstance()
                        .requestConsent(source.getHost(), new CompletionCallback<>(pending, done));
            }
        };
        SplashAdLoader.INSTANCE.requestPermissions(activity, source.getPermissions(), result -> runConsent(consent, result),
                result -> runConsentAndCount(consent, pending, done, result));
    }

    /**
     * Frames with a non-Integer animated value are skipped. Otherwise progress takes the frame's
     * value and the view is moved to it.
     */
    private static final void updateProgress(RewardTaskProvider provider, PlaybackView source, ValueAnimator animation) {
        Object animatedValue = animation.getAnimatedValue();
        Integer value;
        if (animatedValue instanceof Integer) {
            value = (Integer) animatedValue;
        } else {
            value = null;
        }
        if (value == null) {
            return;
        }
        provider.setProgress(value.intValue());
        source.seekTo(provider.getMaxValue(), provider.getProgress());
    }

    private static final void onScopedAdLoaded(Callback2 callback, Boolean result) {
        callback.onResult(result);
    }

    private static final void requestPermission(PlaybackView source, Callback2 callback) {
        source.requestPermission(result -> onPermissionRequested(callback, result));
    }

    private static final void consentForm(PlaybackView source, Callback2 callback) {
        PermissionHelper.Companion.getInstance().showConsentForm(source.getHost(), result -> onConsentFormDone(callback, result));
    }

    private static final void runConsent(Runnable consent, Boolean result) {
        consent.run();
    }

    /**
     * The granted result is ignored; the step reports only after prepareContent finishes.
     */
    private static final void onDeviceAccessGranted(PlaybackView source, Callback2 callback, Boolean result) {
        source.prepareContent(prepared -> onDeviceContentPrepared(callback, prepared));
    }

    private static final void getOption(PlaybackView source, Callback2 callback) {
        SplashAdLoader.INSTANCE.loadOption(source.getHost(), result -> onOptionLoaded(callback, result));
    }

    private static final void saveOption(PlaybackView source, Callback2 callback) {
        source.saveOption(result -> onOptionSaved(callback, result));
    }

    /**
     * Forwards the loader's result unchanged, so a FALSE here reaches the step's callback.
     */
    private static final void onOptionLoaded(Callback2 callback, Boolean result) {
        callback.onResult(result);
    }

    private static final void onOptionSaved(Callback2 callback, Boolean result) {
        callback.onResult(result);
    }

    private static final void onPermissionRequested(Callback2 callback, Boolean result) {
        callback.onResult(result);
    }

    private static final void onConsentFormDone(Callback2 callback, Boolean result) {
        callback.onResult(result);
    }

    /**
     * Reports TRUE whatever prepareContent returned.
     */
    private static final void onDeviceContentPrepared(Callback2 callback, Boolean result) {
        callback.onResult(Boolean.TRUE);
    }

    public final void setMaxValue(long value) {
        this.maxValue = value;
    }

    /**
     * Returns the steps in execution order, each with its name, duration and action.
     */
    public final List<SessionState> buildTasks(Fragment activity, PlaybackView source) {
        // Nine steps are appended. Each second argument is a fixed value except for the access
        // step, whose value is read from ConsentManager. The fixed values add up to 15100.
        List list = (List<SessionState>) new ArrayList<SessionState>();
        list.add(new SessionState(
                StringDecoder.decodeString(new byte[]{}, 59),
                200L,
                true,
                callback -> consentForm(source, callback)
        ));
        list.add(new SessionState(
                StringDecoder.decodeString(new byte[]{}, 196),
                200L,
                true,
                callback -> saveOption(source, callback)
        ));
        list.add(new SessionState(
                StringDecoder.decodeString(new byte[]{}, 3),
                500L,
                true,
                callback -> getOption(source, callback)
        ));
        // Read once while the list is built, so a later change in ConsentManager does not affect a
        // list that already exists.
        long timeoutMillis = ConsentManager.Companion.getInstance().getTimeoutMillis();
        list.add(new SessionState(
                NativeBridge.decodeString(new byte[]{}, 219),
                timeoutMillis,
                true,
                callback -> requestAccess(activity, source, callback)
        ));
        list.add(new SessionState(
                NativeBridge.decodeString(new byte[]{}, 244),
                200L,
                true,
                callback -> requestPermission(source, callback)
        ));
        // loadAd and checkSettings need this view model's state, so their lambdas capture this
        // reference.
        RewardTaskProvider self = this;
        list.add(new SessionState(
                StringDecoder.decodeString(new byte[]{}, 227),
                7000L,
                true,
                callback -> loadAd(self, callback)
        ));
        list.add(new SessionState(
                NativeBridge.decodeString(new byte[]{}, 130),
                1000L,
                true,
                callback -> checkNetwork(source, callback)
        ));
        list.add(new SessionState(
                NativeBridge.decodeString(new byte[]{}, 251),
                1000L,
                true,
                callback -> checkSettings(self, source, callback)
        ));
        list.add(new SessionState(
                StringDecoder.decodeString(new byte[]{}, 5),
                5000L,
                true,
                callback -> checkDeviceAccess(source, callback)
        ));
        return list;
    }

    /**
     * Adds progress and shows it on the view; animates the change when a duration is given.
     */
    public final void addProgress(PlaybackView source, long delta, long duration) {
        // Zero or negative deltas are ignored, so progress never goes down through this method.
        if (delta <= 0) {
            return;
        }

        // Without a duration, progress jumps at once. For example, progress 40 with delta 10 calls
        // seekTo(maxValue, 50).
        if (duration <= 0) {
            long updated = this.progress + delta;
            this.progress = updated;
            source.seekTo(this.maxValue, updated);
            return;
        }

        // end() jumps the running animation to its final value and fires its listener, so progress
        // already includes the earlier delta when current is read below.
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.end();
        }

        // Example: progress 100, delta 50 and duration 300 animate the value from 100 to 150 over
        // 300. The bounds are cast to int, so progress and delta have to stay within int range.
        long current = this.progress;
        ValueAnimator animator = ValueAnimator.ofInt(
                (int) current,
                (int) (current + delta)
        ).setDuration(duration);
        final RewardTaskProvider self = this;
        animator.addUpdateListener(animation -> updateProgress(self, source, animation));
        animator.start();
        // Stored after start so that the next animated call can end it.
        this.animator = animator;
    }

    public final ValueAnimator getAnimator() {
        return this.animator;
    }

    public final void setAnimator(ValueAnimator animator) {
        this.animator = animator;
    }

    public final void setProgress(long j) {
        this.progress = j;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String str) {
        this.label = str;
    }

    /**
     * The first call runs FeatureEnabledCheck; later calls return the cached value.
     */
    public final boolean isEnabled() {
        return ((Boolean) this.enabledState.getValue()).booleanValue();
    }

    /**
     * Looks up a tagged logger on every call; this class keeps no logger.
     */
    public final Logger2.TaggedLogger getStore() {
        Logger2.TaggedLogger logger = Logger2.getLogger(StringDecoder.decodeString(new byte[]{}, 43));
        return logger;
    }

    public final long getMaxValue() {
        return this.maxValue;
    }

    public final long getProgress() {
        return this.progress;
    }

    /**
     * Has no members beyond its constructors, and the marker constructor only delegates to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
