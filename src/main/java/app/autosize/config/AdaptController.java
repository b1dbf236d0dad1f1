/*
 * Lazily built singleton that runs the app's one-time startup. start stores the callback, starts
 * the shared TimeKeeper, has AutoSizeInit install AutoSize adaptation, and only then sets
 * loadingState to true. isReady reads that same LiveData, so the readiness check and any observers
 * share one flag, and a repeat start returns early. setEnabled forwards its switch to the debug
 * log tree. The Companion reads the instance through a Kotlin Lazy whose factory is
 * InstanceFactory.
 */
package app.autosize.config;

import app.config6.EmptyAppConfig;
import app.time.sync.TimeKeeper;
import app.cache.files.ProcessNameHolder;
import app.logging.debug.DebugLogTree;
import app.logging.debug.TaggedLogger;
import app.download.model.AppConfig;

import com.vhu.x.NativeBridge;

import kotlin.LazyKt;
import app.text.codec.strings.decode.StringDecoder;

import kotlin.Lazy;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the one-time initialization state and the current listener.
 */
public final class AdaptController {

    public static final Companion Companion = new Companion(null);

    /**
     * Kotlin's lazy without a mode is synchronized, so InstanceFactory runs at most once, on the
     * first getValue.
     */
    private static final Lazy<AdaptController> lazyInstance =
            LazyKt.lazy(InstanceFactory.INSTANCE);

    public static final String label = NativeBridge.decode(new byte[]{}, 244);
    private boolean enabled;
    private AppConfig listener = new EmptyAppConfig();
    /**
     * Starts at false, so isReady stays false until start completes; LiveData.setValue must run on
     * the main thread, so start must too.
     */
    private final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);

    private AdaptController() { }

    /**
     * Lets InstanceFactory reach the private constructor; the marker is ignored and null is
     * passed.
     */
    public AdaptController(DefaultConstructorMarker marker) {
        this();
    }

    public static Lazy getInstanceDelegate() {
        return lazyInstance;
    }

    /** Runs the initialization once and marks it as done. */
    public void start(AppConfig callback) {
        Intrinsics.checkNotNullParameter(callback, NativeBridge.decode(new byte[]{}, 176));
        // Makes start idempotent: later calls neither replace the listener nor rerun
        // initialization.
        if (this.isReady()) return;

        TaggedLogger.log(ProcessNameHolder.instance,
                StringDecoder.decode(new byte[]{}, 164),
                NativeBridge.decode(new byte[]{}, 102), null, 4, null);

        this.listener = callback;

        TimeKeeper.shared.getInstance().ensureStarted();

        AutoSizeInit.INSTANCE.init();

        // Set after init so observers see true only once the adapt listener and cancellations are
        // installed.
        this.loadingState.setValue(true);

        TaggedLogger.log(ProcessNameHolder.instance,
                StringDecoder.decode(new byte[]{}, 158),
                NativeBridge.decode(new byte[]{}, 153), null, 4, null);
    }

    public boolean isReady() {
        Boolean v = this.loadingState.getValue();
        // getValue returns a nullable Boolean, and null counts as not ready.
        return v != null && v;
    }

    public AppConfig getListener() { return listener; }

    public void setListener(AppConfig listener) {
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(new byte[]{}, 246));
        this.listener = listener;
    }

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean value) {
        enabled = value;
        // The field is written first, then mirrored into the debug log tree so both stay in step.
        DebugLogTree.Companion.getInstance().setEnabled(enabled);
    }

    public MutableLiveData<Boolean> getLoadingState() { return loadingState; }

    public static AdaptController getInstance() {
        return Companion.instance();
    }

    // ==================== companion object equivalents ====================

    public static final class Companion {
        private Companion() { }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public AdaptController instance() { return getInstanceValue(); }

        // the controller itself, under the name the API clients read its debug switch by
        public AdaptController getListener() { return getInstanceValue(); }

        private AdaptController getInstanceValue() {
            // The cast is needed because the delegate is exposed as a raw Lazy.
            return (AdaptController) AdaptController.getInstanceDelegate().getValue();
        }
    }
}
