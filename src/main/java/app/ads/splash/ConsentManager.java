/*
 * Runs a consent request for an activity: requestConsent stores the callback, tries to finish at
 * once, and otherwise waits on two observed sources and a timeout coroutine. completeConsent is
 * the single exit. It succeeds when forced, or when isReady sees both page handles and a current
 * session. On success it records the time, calls the callback with true and cancels the timeout
 * job. resultCallback and pendingJob are the shared state, and both are cleared on completion so
 * later attempts find nothing to notify or cancel.
 */
package app.ads.splash;

import androidx.fragment.app.FragmentActivity;

import com.vhu.x.NativeBridge;

import java.util.Objects;

import app.ads.internal.ClientConfig;
import analytics.core.ApiResult;
import app.download.model.ValueConsumer;
import app.crash.handler.AdController;
import app.settings2.AppSettings;
import app.ui.base.AppHost;
import app.storage.files.NetworkUtils;
import app.core.runtime.AppManager;
import app.start.config.AutoStartManager;
import app.api.model.ApiResponse;
import session.store.SessionStore;
import kotlin.ResultKt;
import app.strings.codec.bytes.impl.StringDecoder;
import app.strings.text.Bootstrap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class ConsentManager {

    public static final Companion Companion = new Companion(null);
    /**
     * Built on the first getValue through ConsentManagerFactory. Kotlin's default lazy is
     * synchronized, so only one manager is created.
     */
    private static final Lazy<ConsentManager> lazyInstance =
            kotlin.LazyKt.lazy(ConsentManagerFactory.instance);
    private static final String logTag = NativeBridge.decodeString(new byte[]{}, 110);
    /**
     * Timeout coroutine from the latest requestConsent; completeConsent cancels it and sets it to
     * null.
     */
    private Job pendingJob;
    /**
     * Set by requestConsent and set to null right after it is called, so one stored callback is
     * notified at most once.
     */
    private ValueConsumer<Boolean> resultCallback;

    public static final class Companion {
        public static final KProperty<Object>[] serializers;

        static {
            // Holds one property reference built by reflection over Companion. The requireNonNull
            // only makes Reflection.property1 run.
            KProperty[] serializerArr = new KProperty[1];

            PropertyReference1Impl method =
                    new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), NativeBridge.decodeString(new byte[]{}, 51), NativeBridge.decodeString(new byte[]{}, 4));
            Objects.requireNonNull(Reflection.property1(method));
            serializerArr[0] = method;
            serializers = serializerArr;
        }

        private Companion() {}

        private final ConsentManager getManager() {
            return ConsentManager.getInstance().getValue();
        }

        public final ConsentManager getInstance() {
            return getManager();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private ConsentManager() {}

    public static final Lazy<ConsentManager> getInstance() {
        return lazyInstance;
    }

    /**
     * Ready only when ClientConfig's page handles have a value and SessionStore has a current
     * session. Each missing piece is logged before returning false.
     */
    private final boolean isReady() {
        if (ClientConfig.Companion.getInstance().getPageHandles().getValue() == null) {
            AdController.instance.logDebug(StringDecoder.decode(new byte[]{}, 129), NativeBridge.decodeString(new byte[]{}, 185));
            return false;
        }
        if (SessionStore.Companion.getInstance().getCurrentSession() != null) {
            return true;
        }
        AdController.instance.logDebug(NativeBridge.decodeString(new byte[]{}, 130), NativeBridge.decodeString(new byte[]{}, 159));
        return false;
    }

    private static final void handleConsentResult(ConsentManager this$0, ApiResult result) {
        Intrinsics.checkNotNullParameter(this$0,
                NativeBridge.decodeString(new byte[]{}, 167));
        // A non-null page-handles value retries completion without force, leaving isReady to
        // decide. A null value is ignored.
        if (result != null) {
            completeConsentDefault(this$0, NativeBridge.decodeString(new byte[]{}, 53), false, 2, null);
        }
    }

    private static final void handleConsentUpdate(ConsentManager this$0, ApiResponse value) {
        Intrinsics.checkNotNullParameter(this$0,
                StringDecoder.decode(new byte[]{}, 39));
        // Same retry for session data updates; null updates are ignored.
        if (value != null) {
            completeConsentDefault(this$0, NativeBridge.decodeString(new byte[]{}, 199), false, 2, null);
        }
    }

    /**
     * Static entry the timeout task uses to finish with force = true.
     */
    public static final boolean finishWith(ConsentManager manager, String reason, boolean force) {
        return manager.completeConsent(reason, force);
    }

    private final boolean completeConsent(String reason, boolean force) {
        String tag = NativeBridge.decodeString(new byte[]{}, 255);
        StringBuilder builder = new StringBuilder();
        // Builds the log message around reason, then appends a separator and force.
        Bootstrap.ByteStringDecoder.appendDecoded(new byte[]{}, 102, builder, reason);
        AdController.instance.logDebug(tag, builder.append(StringDecoder.decode(new byte[]{}, 43)).append(force).toString());
        // Force skips the readiness check. Otherwise false is returned and the callback and
        // timeout job stay in place for a later attempt.
        if (force || isReady()) {
            AdController.instance.logDebug(NativeBridge.decodeString(new byte[]{}, 178), StringDecoder.decode(new byte[]{}, 88));
            // Stores the completion time in milliseconds since the epoch.
            AppSettings.companion.getInstance().storeLong5(System.currentTimeMillis());
            ValueConsumer<Boolean> valueConsumer = this.resultCallback;
            if (valueConsumer != null) {
                valueConsumer.accept(Boolean.TRUE);
            }
            // Cleared after the call, so a second completion, such as a late observer update,
            // notifies no one.
            this.resultCallback = null;
            Job job = this.pendingJob;
            if (job != null) {
                // Stops a pending timeout so it cannot force a second completion.
                job.cancel((java.util.concurrent.CancellationException) null);
            }
            this.pendingJob = null;
            return true;
        }
        return false;
    }

    // Bit 2 of the mask selects the default force = false.
    public static boolean completeConsentDefault(ConsentManager consentManager, String str, boolean z, int i, Object obj) {
        // For example, mask 2 gives 2 & 2 = 2, so z is replaced by false; mask 0 would keep the
        // given z. Every call shown passes 2.
        if ((i & 2) != 0) {
            z = false;
        }
        return consentManager.completeConsent(str, z);
    }

    // No wait without network; otherwise a longer wait while the stored value is below 1000.
    public final long getTimeoutMillis() {
        if (!NetworkUtils.INSTANCE.hasNetworkTransport(AppHost.instance.getApplication())) {
            return 0L;
        }
        // For example, with network and a stored value of 500 the wait is 7000 ms; with 1500 it is
        // 3000 ms.
        return AppSettings.companion.getInstance().loadLong6() < 1000 ? 7000L : 3000L;
    }

    public final void requestConsent(FragmentActivity activity, ValueConsumer<Boolean> callback) {
        Intrinsics.checkNotNullParameter(activity,
                StringDecoder.decode(new byte[]{}, 67));
        Intrinsics.checkNotNullParameter(callback, NativeBridge.decodeString(new byte[]{}, 146));
        // Stored before the immediate attempt so that a success there can notify it right away.
        this.resultCallback = callback;
        AutoStartManager.instance.notifyAppStartForUser();
        // When already ready, completes and notifies synchronously and registers no observers or
        // timeout.
        if (completeConsentDefault(this, NativeBridge.decodeString(new byte[]{}, 141), false, 2, null)) {
            return;
        }
        final ConsentManager manager = this;
        // Each emission from either source retries completion without force.
        ClientConfig.Companion.getInstance().getPageHandles().observe(activity,
                result -> handleConsentResult(manager, result));
        SessionStore.Companion.getInstance().getSessionData().observe(activity,
                value -> handleConsentUpdate(manager, value));
        // After the timeout, completes with force = true.
        final class ConsentTimeoutTask extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            /**
             * Coroutine state: 0 before the delay, 1 when resumed after it.
             */
            public int label;

            @Override
            public final Object invokeSuspend(Object $result) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure($result);
                        long timeout = ConsentManager.this.getTimeoutMillis();
                        AdController.instance.logDebug(NativeBridge.decodeString(new byte[]{}, 201),
                                Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{}, 87), new Long(timeout)));
                        this.label = 1;
                        // If delay suspends, returns the marker and later resumes here with label
                        // 1; otherwise it falls through to completion.
                        if (kotlinx.coroutines.DelayKt.delay(timeout, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure($result);
                        break;
                    default:
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 70));
                }
                // Reached after the delay on either path, and forces completion whether or not the
                // manager is ready.
                finishWith(ConsentManager.this, NativeBridge.decodeString(new byte[]{}, 44),
                        true);
                return Unit.INSTANCE;
            }

            public ConsentTimeoutTask(Continuation<? super ConsentTimeoutTask> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new ConsentTimeoutTask((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                // Builds a fresh task for the continuation and starts it with Unit as the first
                // result.
                return ((ConsentTimeoutTask)(Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // Launched in the activity's lifecycle scope, so the timeout is cancelled if the activity
        // is destroyed before it fires.
        this.pendingJob = kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConsentTimeoutTask(null));
        StringDecoder.decode(new byte[]{}, 150);
        AppManager appManager = AppManager.instance;
        AppManager.launchWait();
    }

    public ConsentManager(DefaultConstructorMarker marker) {
        this();
    }
}
