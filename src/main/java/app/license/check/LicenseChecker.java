/*
 * A process-wide singleton that answers premium, subscription and grace-period questions, mostly
 * by delegating to a UsageLimiter built on first use. Two lazies hold the shared state:
 * settingsLazy yields the logger, and managerLazy yields the limiter, whose construction itself
 * calls getSettings. The suspending methods follow the Kotlin continuation convention, returning
 * either COROUTINE_SUSPENDED or the finished value. isGracePeriodExceeded is synchronous and
 * compares a remotely configured limit with the seconds elapsed since the cached time held by
 * AppManager.
 */
package app.license.check;

import com.vhu.x.NativeBridge;

import app.core.base.device.info.DeviceInfo;
import app.log.core.Logger2.TaggedLogger;
import app.quota.UsageLimiter;
import app.core.runtime.AppManager;
import app.analytics.report.AppState;
import app.analytics.report.RemoteConfigEntry;
import ads.settings.AdConfig;
import ads.settings.ItemKind;
import app.text.codec.decode.impl.StringDecoder;
import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the verified flag and delegates usage-limit checks to a lazily
 * created UsageLimiter.
 */
public final class LicenseChecker {

    /**
     * Every field is static, so all callers share one set of values through this instance.
     */
    public static final LicenseChecker INSTANCE = new LicenseChecker();

    /**
     * These four strings are read once during class initialization, and the getters below return
     * the cached values.
     */
    private static final String logTag = DeviceInfo.INSTANCE.getTag();
    private static final String logPrefix = DeviceInfo.INSTANCE.getPrefix();
    private static final String dataKey = DeviceInfo.INSTANCE.getDataKey();
    private static final String fileName = DeviceInfo.INSTANCE.getFileName();

    /**
     * Held only in memory and never persisted here, so it reads false after each process start
     * until setVerified is called.
     */
    private static boolean verified;

    /**
     * LazyKt.lazy defaults to synchronized mode, so each factory runs at most once even under
     * concurrent first access.
     */
    private static final Lazy  settingsLazy = LazyKt.lazy(SettingsFactory.INSTANCE);
    private static final Lazy  managerLazy  = LazyKt.lazy(ManagerFactory.INSTANCE);

    private LicenseChecker() {}

    /** Returns the lazily created logger. */
    public final TaggedLogger getSettings() {
        return (TaggedLogger) settingsLazy.getValue();
    }

    /** Returns the lazily created usage limiter. */
    private final UsageLimiter getManager() {
        return (UsageLimiter) managerLazy.getValue();
    }

    public final String getLogTag() {
        return logTag;
    }

    public final String getLogPrefix() {
        return logPrefix;
    }

    public final String getFileName() {
        return fileName;
    }

    public final String getDataKey() {
        return dataKey;
    }

    /** Returns the in-memory verified flag. */
    public final boolean isVerified() {
        return verified;
    }

    public final void setVerified(boolean value) {
        verified = value;
    }

    /**
     * Suspending check that returns the negation of the usage limiter's
     * daily-limit result.
     */
    public final Object isNotPremium(Continuation<? super Boolean> continuation) {
        // Resumable state: label 0 starts the call, label 1 resumes with its result.
        final class IsNotPremiumContinuation extends ContinuationImpl {
            /**
             * label 0 means a fresh call and 1 means a resume after checkDailyLimit; the sign bit
             * marks a re-entry coming from invokeSuspend.
             */
            public int label;
            public Object result;

            public IsNotPremiumContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit tells the method below that this is a resume, so it reuses
                // this frame instead of wrapping it in a new one.
                label |= Integer.MIN_VALUE;
                return LicenseChecker.this.isNotPremium(this);
            }
        }
        IsNotPremiumContinuation state;
        // A frame is reused only when the re-entry bit is set; subtracting it restores the real
        // label (1).
        if (continuation instanceof IsNotPremiumContinuation
                && (((IsNotPremiumContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (IsNotPremiumContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            // First entry: a new frame wraps the caller's continuation, starting at label 0 with a
            // null result.
            state = new IsNotPremiumContinuation(continuation);
        }
        Object result = state.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (state.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                UsageLimiter manager = getManager();
                // The label is set before the call so that a later resume lands in case 1.
                state.label = 1;
                result = manager.checkDailyLimit(state);
                // When the limiter suspends, the marker is passed upward, and its value returns
                // later through invokeSuspend.
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed with checkDailyLimit's outcome; a failed result is rethrown here.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decodeString(new byte[]{}, 35));
        }
        // The limiter's answer is inverted: a true from checkDailyLimit makes this return false.
        return !(Boolean) result;
    }

    /**
     * Passes the flag to the usage limiter's incrementCount.
     */
    public final Object updateVerification(boolean currentStatus, Continuation<? super Unit> continuation) {
        // Whatever value the limiter returns synchronously is dropped in favour of Unit; only the
        // suspension marker is passed through.
        Object r = getManager().incrementCount(currentStatus, continuation);
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
    }

    /**
     * Runs the limit check for the configured item; false when no item is configured.
     */
    public final Object hasActiveSubscription(Continuation<? super Boolean> continuation) {
        RemoteConfigEntry config = AppState.INSTANCE.getConfig();
        ItemKind item = (config != null) ? config.getItemKind() : null;
        // A null config or a missing item gives FALSE without touching the limiter; otherwise
        // tabAllow is always true.
        return item == null ? Boolean.FALSE : verifyAsync(item, true, continuation);
    }

    /**
     * Delegates the limit check to the usage limiter; the item itself is not used.
     */
    public final Object verifyAsync(ItemKind item, boolean tabAllow, Continuation<? super Boolean> continuation) {
        return getManager().checkLimit(tabAllow, continuation);
    }

    /**
     * Returns true when no positive limit is configured, or when the seconds
     * elapsed since the cached time exceed the configured limit.
     */
    public final boolean isGracePeriodExceeded() {
        RemoteConfigEntry config = AppState.INSTANCE.getConfig();
        ItemKind item = (config != null) ? config.getItemKind() : null;
        // -1 stands in for a missing config or item, so that case falls into the limit <= 0
        // branch.
        long limit = item != null ? item.getLimit() : -1;
        boolean result;
        // A zero, negative or missing limit counts as exceeded and only logs a warning.
        if (limit <= 0) {
            getSettings().warnMessage(DeviceInfo.INSTANCE.getWarnText());
            result = true;
        } else {
            long start = AppManager.instance.getCacheTime();
            // Example: start 10,000 ms ago with a limit of 5 gives elapsed 10, and 10 > 5 is true;
            // elapsed equal to the limit is not exceeded. abs keeps elapsed non-negative if the
            // clock moves backward.
            long elapsed = Math.abs(System.currentTimeMillis() - start) / 1000L;
            getSettings().noticeMessage(DeviceInfo.INSTANCE.getNoticeText() + NativeBridge.decodeString(new byte[]{}, 217) + limit + StringDecoder.decodeString(new byte[]{}, 39) + elapsed + "]");
            result = elapsed > limit;
        }
        return result;
    }

    public final void requireNotNull(AdConfig AdConfig) {
        // Only verifies that the argument is non-null and throws if it is; nothing else is done
        // with it.
        Intrinsics.checkNotNullParameter(AdConfig, NativeBridge.decodeString(new byte[]{}, 22));
    }
}
