/*
 * Runs a single shared splash-ad controller that ends the splash once, whichever comes first: a
 * session event or a timer. loadAd stores the caller's consumer and subscribes to the session data
 * for as long as the activity lives. It also starts a coroutine that waits 5000 ms when a network
 * transport exists and 0 ms otherwise. Either path calls showAd, which logs, records the current
 * time in settings, hands true to the stored consumer, then clears the consumer and cancels the
 * timer job. Because the consumer is cleared, later triggers still log and store a time but notify
 * no one.
 */
package app.ads.splash;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.vhu.x.NativeBridge;

import app.ui.base.AppHost;
import app.storage.files.NetworkUtils;
import app.crash.handler.AdController;
import app.settings2.AppSettings;
import app.download.model.ValueConsumer;
import kotlin.ResultKt;
import app.api.model.ApiResponse;
import session.store.SessionStore;
import app.text.builder.impl.ByteStringDecoder;
import app.text.codec.strings.impl.StringDecoder;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class AppRuntime {
    /**
     * Created on the first getValue, reached through TabItem.getInstance; the single-argument
     * Kotlin lazy synchronizes that first creation.
     */
    private static final Lazy<AppRuntime> lazyInstance = kotlin.LazyKt.lazy(InstanceInitializer.INSTANCE);
    private static final String tag = NativeBridge.decodeString(new byte[]{}, 150);
    public static final TabItem companion = new TabItem(null);
    /**
     * Timer coroutine from the last loadAd; set back to null by showAd.
     */
    private Job job;
    /**
     * Nulled after its first notification, so each loadAd yields at most one true to its consumer.
     */
    private ValueConsumer<Boolean> callback;

    /**
     * Any emitted session value ends the splash; the value itself is ignored, and bit 2 of the
     * mask makes forceEnable false.
     */
    private static final void handleEvent(AppRuntime appRuntime, ApiResponse event) {
        showAdDefault(appRuntime, NativeBridge.decodeString(new byte[]{}, 255), false, 2, (Object) null);
    }

    /**
     * Calling again replaces the earlier consumer.
     */
    public final void loadAd(FragmentActivity activity, ValueConsumer<Boolean> consumer) {
        callback = consumer;
        AppRuntime appRuntime = this;
        SessionStore.getInstance().getSessionData().observe(activity, (event) -> {
            handleEvent(appRuntime, event);
        });
        // Launching in the activity's lifecycle scope ties the timer to that activity, so
        // destroying it cancels the wait.
        Job job2 = kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedDismissJob(null));
        this.job = job2;
    }

    /**
     * Default-argument bridge: when bit 2 of i is set, forceEnable falls back to false, so i=2
     * gives false and i=0 passes z through; obj is ignored.
     */
    public static boolean showAdDefault(AppRuntime appRuntime, String str, boolean z, int i, Object obj) {
        return appRuntime.showAd(str, (i & 2) != 0 ? false : z);
    }

    /**
     * Always returns true, even when the consumer was already cleared by an earlier call.
     */
    private boolean showAd(String reason, boolean forceEnable) {
        String str = StringDecoder.decode(new byte[]{}, 254);
        StringBuilder builder = new StringBuilder();
        ByteStringDecoder.appendDecoded(new byte[]{}, 209, builder, reason);
        AdController.instance.logDebug(str, builder.append(StringDecoder.decode(new byte[]{}, 222)).append(forceEnable).toString());
        // Stores the moment the splash ended.
        AppSettings.companion.getInstance().storeLong5(System.currentTimeMillis());
        ValueConsumer<Boolean> consumer = callback;
        if (consumer != null) {
            consumer.accept(true);
        }
        callback = null;
        Job job2 = job;
        // After a session event ends the splash, this stops the pending timer so it cannot fire a
        // second time.
        if (job2 != null) {
            job2.cancel((java.util.concurrent.CancellationException) null);
        }
        job = null;
        return true;
    }

    public final long getDelayMillis() {
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        AppHost appInstance = AppHost.instance;
        // With no network transport the delay is 0, so the splash ends at once instead of waiting
        // five seconds.
        return !networkUtils.hasNetworkTransport(appInstance.getApplication()) ? 0L : 5000;
    }

    // Waits for the network-dependent delay, then finishes the splash.
    private final class DelayedDismissJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        /**
         * Resume label: 0 on first entry, 1 after the delay resumes; any other value throws.
         */
        public int state;

        @Override
        public Object invokeSuspend(Object $result) {
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = state;
            if (i == 0) {
                ResultKt.throwOnFailure($result);
                long to_dismiss = AppRuntime.this.getDelayMillis();
                AdController.instance.logDebug(StringDecoder.decode(new byte[]{}, 186), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 83), new Long(to_dismiss)));
                // Set before suspending, so that the resumed call takes the state-1 branch.
                this.state = 1;
                // If the delay suspends, the marker is returned and the coroutine machinery calls
                // invokeSuspend again later.
                if (kotlinx.coroutines.DelayKt.delay(to_dismiss, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } else if (i == 1) {
                ResultKt.throwOnFailure($result);
            } else {
                throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 201));
            }
            // Reached either right after a non-suspending delay or on resume; this path passes
            // forceEnable true.
            AppRuntime.show(AppRuntime.this, StringDecoder.decode(new byte[]{}, 44), true);
            return Unit.INSTANCE;
        }

        DelayedDismissJob(Continuation<? super DelayedDismissJob> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // Each launch gets a fresh instance, so its state starts at 0.
            return (Continuation<Unit>) (Continuation) new DelayedDismissJob((Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((DelayedDismissJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    private AppRuntime() {
    }

    // Used by the lazy initializer to reach the private constructor.
    public AppRuntime(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Static accessor for the shared instance; properties holds one reflective property reference
     * built from decoded strings.
     */
    public static final class TabItem {
        public static final KProperty<Object>[] properties;
        static {
            KProperty[] props = new KProperty[1];
            PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TabItem.class), NativeBridge.decodeString(new byte[]{}, 84), NativeBridge.decodeString(new byte[]{}, 159));
            props[0] = reference;
            properties = props;
        }

        private TabItem() {
        }

        public TabItem(DefaultConstructorMarker marker) {
            this();
        }

        private AppRuntime resolveInstance() {
            return (AppRuntime) getInstanceLazy().getValue();
        }

        public AppRuntime getInstance() {
            return resolveInstance();
        }
    }

    public static final Lazy getInstanceLazy() {
        return lazyInstance;
    }

    /**
     * Passes z straight through, with no default mask.
     */
    public static final boolean show(AppRuntime appRuntime, String str, boolean z) {
        return appRuntime.showAd(str, z);
    }
}
