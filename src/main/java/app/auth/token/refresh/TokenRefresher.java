/*
 * Guards a step by time: throttleRefresh reads a minimum delay from the remote config and throws a
 * RouteException if the record behind either limiter was created less than that delay ago. Two
 * UsageLimiter instances are built lazily on first use: the secondary one from DefaultTimingConfig
 * and TokenKeyNames, and the primary one from FallbackTimingConfig and FallbackKeyNames.
 * TokenCache wraps the secondary limiter plus an int stored under the device id key, and
 * TokenSyncer wraps the primary limiter. Both reach their limiter through the INSTANCE singleton.
 * The nine key names are read once from ActionNames when the class initializes, and each key-name
 * class hands four of them to its limiter.
 */
package app.auth.token.refresh;

import com.stringguard.x.NativeBridge;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import app.quota.UsageLimiter;
import app.deeplink.router.RouteException;
import app.analytics.report.AppState;
import app.analytics.report.RemoteConfigEntry;
import ads.settings.ItemKind;
import app.cache.model.CacheRecord;
import app.cache.model.KeyValueStore;
import app.platform.base.keys.names.ActionNames;
import app.security.text.codec.impl.StringDecoder;
import kotlin.ResultKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds two usage limiters and the storage keys they use, and checks that
 * neither was last used within the configured minimum interval.
 */
public final class TokenRefresher {

    /**
     * The constructor is private, so this is the only instance; the nested classes and both
     * factories reach keys and limiters through it.
     */
    public static final TokenRefresher INSTANCE = new TokenRefresher();

    /**
     * Key names are captured once at class initialization, so a later change in ActionNames is not
     * seen. The secondary limiter uses the access, refresh, session and user keys; the primary
     * uses the expiry, client id, header and scope keys; the device id key holds TokenCache's int.
     */
    private static final String accessTokenKey     = ActionNames.INSTANCE.getAccessTokenKey();
    private static final String refreshTokenKey    = ActionNames.INSTANCE.getRefreshTokenKey();
    private static final String sessionIdKey       = ActionNames.INSTANCE.getSessionIdKey();
    private static final String userIdKey          = ActionNames.INSTANCE.getUserIdKey();
    private static final String deviceIdKey        = ActionNames.INSTANCE.getDeviceIdKey();
    private static final String tokenHeaderKey     = ActionNames.INSTANCE.getTokenHeaderKey();
    private static final String clientIdKey        = ActionNames.INSTANCE.getClientIdKey();
    private static final String scopeKey           = ActionNames.INSTANCE.getScopeKey();
    private static final String expiryKey          = ActionNames.INSTANCE.getExpiryKey();

    // Limiters are created on first use
    private static final Lazy secondaryStoreLazy = kotlin.LazyKt.lazy(SecondaryStoreFactory.INSTANCE);
    /**
     * kotlin.LazyKt.lazy with only an initializer uses synchronized initialization, so concurrent
     * first calls still build one primary limiter, and the holder keeps it afterwards.
     */
    private static final Lazy primaryStoreLazy = kotlin.LazyKt.lazy(PrimaryStoreFactory.INSTANCE);

    /**
     * Both helpers hold no state of their own; each call fetches its limiter through INSTANCE.
     */
    private static final TokenCache tokenCache = new TokenCache();
    private static final TokenSyncer tokenSyncer = new TokenSyncer();

    private TokenRefresher() {}

    /**
     * The holder is a raw Lazy, so its value is cast back; PrimaryStoreFactory is its initializer,
     * which makes the value a UsageLimiter.
     */
    private UsageLimiter getPrimaryStore() {
        return (UsageLimiter) primaryStoreLazy.getValue();
    }

    /**
     * Static route to the primary limiter used by TokenSyncer; the first call anywhere triggers
     * its construction.
     */
    public static final UsageLimiter primaryStoreOf(TokenRefresher refresher) {
        return refresher.getPrimaryStore();
    }

    /**
     * Same cast as the primary getter; SecondaryStoreFactory is this holder's initializer.
     */
    private UsageLimiter getSecondaryStore() {
        return (UsageLimiter) secondaryStoreLazy.getValue();
    }

    public static final UsageLimiter secondaryStoreOf(TokenRefresher refresher) {
        return refresher.getSecondaryStore();
    }

    public final String getAccessTokenKey()          { return accessTokenKey; }
    public final String getRefreshTokenKey()         { return refreshTokenKey; }
    public final String getSessionIdKey()            { return sessionIdKey; }
    public final String getUserIdKey()               { return userIdKey; }
    public final String getDeviceIdKey()             { return deviceIdKey; }
    public final String getClientIdKey()             { return clientIdKey; }
    public final String getTokenHeaderKey()          { return tokenHeaderKey; }
    public final String getScopeKey()                { return scopeKey; }
    public final String getExpiryKey()               { return expiryKey; }
    public final TokenCache getTokenCache()          { return tokenCache; }
    public final TokenSyncer getTokenSyncer()        { return tokenSyncer; }

    /**
     * Operations on the secondary limiter and on the counter stored under the device id key.
     */
    public final static class TokenCache {

        public TokenCache() {}

        /**
         * Forwards to incrementCount on the secondary limiter with the caller's continuation, so a
         * later resume goes straight to the caller. A suspension marker is passed up unchanged,
         * and any immediate result is replaced by Unit.
         */
        public final Object setRefreshEnabled(boolean enabled, kotlin.coroutines.Continuation<? super Unit> cont) {
            UsageLimiter store = secondaryStoreOf(TokenRefresher.INSTANCE);
            return store.incrementCount(enabled, cont) == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
                : Unit.INSTANCE;
        }

        /**
         * Returns the createdAt time of the cache record stored under the secondary limiter's
         * store key, or 0 when no record exists; throttleRefresh compares this value with the
         * current time.
         */
        public final Object loadLastRefreshTime(kotlin.coroutines.Continuation<? super Long> cont) {
            final class LoadLastRefreshTimeContinuation extends ContinuationImpl {
                /**
                 * label holds the resume point, and its sign bit marks a call coming back through
                 * invokeSuspend; result holds the value or failure that the awaited source resumed
                 * with.
                 */
                public int label;
                public Object result;

                public LoadLastRefreshTimeContinuation(kotlin.coroutines.Continuation delegate) {
                    super(delegate);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    // Setting the sign bit lets the re-entered method tell a resume apart from a
                    // fresh call that happens to receive a continuation of this type.
                    this.label |= Integer.MIN_VALUE;
                    return TokenCache.this.loadLastRefreshTime(this);
                }
            }
            LoadLastRefreshTimeContinuation continuationHolder;
            resume: {
                // The holder is reused only when it is this method's own continuation with the
                // resume bit set, and clearing the bit restores the stored label. Otherwise the
                // caller's continuation is wrapped in a new holder starting at label 0.
                if ((Object) cont instanceof LoadLastRefreshTimeContinuation) {
                    continuationHolder = (LoadLastRefreshTimeContinuation) (Object) cont;
                    int currentLabel = continuationHolder.label;
                    if ((currentLabel & Integer.MIN_VALUE) != 0) {
                        continuationHolder.label = currentLabel - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                continuationHolder = new LoadLastRefreshTimeContinuation(cont);
            }
            Object result = continuationHolder.result;
            Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int label = continuationHolder.label;
            // Label 1 means the lookup finished after suspending; throwOnFailure rethrows its
            // error, and otherwise result is the record or null. Any other nonzero label fails
            // with IllegalStateException.
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 254));
                }
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                // The key comes from the secondary limiter's own store, so this reads the record
                // under the same key the limiter was built with.
                String key = secondaryStoreOf(TokenRefresher.INSTANCE).getStore().getStoreKey();
                Maybe<CacheRecord> query = KeyValueStore.INSTANCE.rxStore()
                        .findRecord(key);
                // The label is set before awaiting so that, if the await suspends, the resume
                // lands in the label 1 branch.
                continuationHolder.label = 1;
                // awaitSingleOrNull yields null for an empty Maybe, which is the case where no
                // record exists.
                result = kotlinx.coroutines.rx3.RxAwaitKt.awaitSingleOrNull(query, continuationHolder);
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            CacheRecord record = (CacheRecord) result;
            // Example: a missing record gives 0, so throttleRefresh sees a gap of roughly the
            // whole current epoch time, far above any delay, and passes.
            return record == null
                    ? Long.valueOf(0L)
                    : Long.valueOf(record.getCreatedAt());
        }

        /**
         * Calls checkLimit with false on the secondary limiter and returns its result or
         * suspension marker unchanged.
         */
        public final Object clearSession(kotlin.coroutines.Continuation<? super Boolean> cont) {
            UsageLimiter store = secondaryStoreOf(TokenRefresher.INSTANCE);
            return store.checkLimit(false, cont);
        }

        /**
         * Reads the int stored under the device id key, passing 0 as the default, and returns it
         * boxed; saveRetryCount writes the same key.
         */
        public final Object checkServiceHealth(kotlin.coroutines.Continuation<? super Integer> cont) {
            final class CheckServiceHealthContinuation extends ContinuationImpl {
                public int label;
                public Object result;

                public CheckServiceHealthContinuation(kotlin.coroutines.Continuation delegate) {
                    super(delegate);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    this.label |= Integer.MIN_VALUE;
                    return TokenCache.this.checkServiceHealth(this);
                }
            }
            CheckServiceHealthContinuation continuationHolder;
            resume: {
                if ((Object) cont instanceof CheckServiceHealthContinuation) {
                    continuationHolder = (CheckServiceHealthContinuation) (Object) cont;
                    int currentLabel = continuationHolder.label;
                    if ((currentLabel & Integer.MIN_VALUE) != 0) {
                        continuationHolder.label = currentLabel - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                continuationHolder = new CheckServiceHealthContinuation(cont);
            }
            Object result = continuationHolder.result;
            Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int label = continuationHolder.label;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 175));
                }
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                Single<Integer> query = KeyValueStore.INSTANCE.rxStore()
                        .getInt(TokenRefresher.INSTANCE.getDeviceIdKey(), 0);
                continuationHolder.label = 1;
                // await suspends until the Single emits; an error surfaces through throwOnFailure
                // in the label 1 branch on resume.
                result = kotlinx.coroutines.rx3.RxAwaitKt.await(query, continuationHolder);
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            // checkNotNullExpressionValue throws a NullPointerException if the awaited value is
            // null, so a caller that gets a value gets an Integer.
            Intrinsics.checkNotNullExpressionValue(result,
                    NativeBridge.decodeString(new byte[]{}, 91));
            return result;
        }

        /**
         * Writes count under the device id key, waits for the write to complete, then returns the
         * same count.
         */
        public final Object saveRetryCount(int count, kotlin.coroutines.Continuation<? super Integer> cont) {
            final class SaveRetryCountContinuation extends ContinuationImpl {
                public int label;
                /**
                 * savedCount keeps the argument across a suspension, because the resumed call does
                 * not receive the original count.
                 */
                public int savedCount;
                public Object result;

                public SaveRetryCountContinuation(kotlin.coroutines.Continuation delegate) {
                    super(delegate);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    this.label |= Integer.MIN_VALUE;
                    // This 0 is discarded, because the label 1 branch restores count from
                    // savedCount. Example: saveRetryCount(3) suspends, resumes here with 0, and
                    // still returns 3.
                    return TokenCache.this.saveRetryCount(0, this);
                }
            }
            SaveRetryCountContinuation continuationHolder;
            resume: {
                if ((Object) cont instanceof SaveRetryCountContinuation) {
                    continuationHolder = (SaveRetryCountContinuation) (Object) cont;
                    int currentLabel = continuationHolder.label;
                    if ((currentLabel & Integer.MIN_VALUE) != 0) {
                        continuationHolder.label = currentLabel - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                continuationHolder = new SaveRetryCountContinuation(cont);
            }
            Object result = continuationHolder.result;
            Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int label = continuationHolder.label;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 254));
                }
                count = continuationHolder.savedCount;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                Single write = KeyValueStore.INSTANCE.rxStore()
                        .putInt(TokenRefresher.INSTANCE.getDeviceIdKey(), count);
                // The count is stored before awaiting so the resume branch can restore it.
                continuationHolder.savedCount = count;
                continuationHolder.label = 1;
                // The value the write emits is ignored; only completion or failure matters.
                if (kotlinx.coroutines.rx3.RxAwaitKt.await(write, continuationHolder) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            return Integer.valueOf(count);
        }

        /**
         * Returns checkTimeWindow of the secondary limiter unchanged, suspension marker included.
         */
        public final Object hasValidToken(kotlin.coroutines.Continuation<? super Boolean> cont) {
            UsageLimiter store = secondaryStoreOf(TokenRefresher.INSTANCE);
            return store.checkTimeWindow(cont);
        }

        /**
         * Returns checkDailyLimit of the secondary limiter unchanged.
         */
        public final Object isSessionActive(kotlin.coroutines.Continuation<? super Boolean> cont) {
            UsageLimiter store = secondaryStoreOf(TokenRefresher.INSTANCE);
            return store.checkDailyLimit(cont);
        }
    }

    /**
     * Operations on the primary limiter.
     */
    public final static class TokenSyncer {

        public TokenSyncer() {}

        /**
         * Forwards to incrementCount on the primary limiter with the caller's continuation. A
         * suspension marker passes up, and an immediate result becomes Unit.
         */
        public final Object pushRefreshFlag(boolean flag, kotlin.coroutines.Continuation<? super Unit> cont) {
            UsageLimiter store = primaryStoreOf(TokenRefresher.INSTANCE);
            return store.incrementCount(flag, cont) == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
                : Unit.INSTANCE;
        }

        /**
         * Returns the createdAt time of the record under the primary limiter's store key, or 0
         * when absent; throttleRefresh uses it for its second check.
         */
        public final Object loadLastRefreshTime(kotlin.coroutines.Continuation<? super Long> cont) {
            final class LoadLastRefreshTimeContinuation extends ContinuationImpl {
                public int label;
                public Object result;

                public LoadLastRefreshTimeContinuation(kotlin.coroutines.Continuation delegate) {
                    super(delegate);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    this.result = result;
                    this.label |= Integer.MIN_VALUE;
                    return TokenSyncer.this.loadLastRefreshTime(this);
                }
            }
            LoadLastRefreshTimeContinuation continuationHolder;
            resume: {
                if ((Object) cont instanceof LoadLastRefreshTimeContinuation) {
                    continuationHolder = (LoadLastRefreshTimeContinuation) (Object) cont;
                    int currentLabel = continuationHolder.label;
                    if ((currentLabel & Integer.MIN_VALUE) != 0) {
                        continuationHolder.label = currentLabel - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                continuationHolder = new LoadLastRefreshTimeContinuation(cont);
            }
            Object result = continuationHolder.result;
            Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int label = continuationHolder.label;
            if (label != 0) {
                if (label != 1) {
                    // A label other than 0 or 1 is an unexpected resume state and fails here.
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 39));
                }
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                // Reading the primary limiter's key keeps this check independent of the secondary
                // limiter's record.
                String key = primaryStoreOf(TokenRefresher.INSTANCE).getStore().getStoreKey();
                Maybe<CacheRecord> query = KeyValueStore.INSTANCE.rxStore()
                        .findRecord(key);
                continuationHolder.label = 1;
                // The label is already 1, so a suspended lookup resumes into the branch that only
                // rethrows a failure and returns the record.
                result = kotlinx.coroutines.rx3.RxAwaitKt.awaitSingleOrNull(query, continuationHolder);
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            CacheRecord record = (CacheRecord) result;
            // A missing record maps to 0, which lets the throttle check pass.
            return record == null
                    ? Long.valueOf(0L)
                    : Long.valueOf(record.getCreatedAt());
        }

        /**
         * Returns checkDailyLimit of the primary limiter unchanged.
         */
        public final Object hasPendingRefresh(kotlin.coroutines.Continuation<? super Boolean> cont) {
            UsageLimiter store = primaryStoreOf(TokenRefresher.INSTANCE);
            return store.checkDailyLimit(cont);
        }

        /**
         * Calls checkLimit with false on the primary limiter and returns its result unchanged.
         */
        public final Object clearRefreshFlag(kotlin.coroutines.Continuation<? super Boolean> cont) {
            UsageLimiter store = primaryStoreOf(TokenRefresher.INSTANCE);
            return store.checkLimit(false, cont);
        }

        /**
         * Returns checkTimeWindow of the primary limiter unchanged.
         */
        public final Object isTokenExpired(kotlin.coroutines.Continuation<? super Boolean> cont) {
            UsageLimiter store = primaryStoreOf(TokenRefresher.INSTANCE);
            return store.checkTimeWindow(cont);
        }
    }

    /**
     * Limits for the secondary limiter, read from the remote config on each call.
     */
    public final static class DefaultTimingConfig extends UsageLimiter.BaseConfig {
        /**
         * The config is read on every call, so an update applies without rebuilding the limiter.
         * With no config or no item kind the interval is 60 seconds; otherwise it is the session
         * window seconds.
         */
        @Override
        public long intervalSeconds() {
            RemoteConfigEntry config = AppState.INSTANCE.getCurrentConfig();
            ItemKind itemKind = config == null ? null : config.getItemKind();
            return itemKind == null ? 60L : itemKind.getSessionWindowSeconds();
        }

        @Override
        public int dailyLimit() {
            // Fixed at 50 whatever the remote config holds.
            return 50;
        }

        @Override
        public String rule() {
            return "";
        }
    }

    /**
     * Storage keys for the secondary limiter.
     */
    public final static class TokenKeyNames extends UsageLimiter.BaseCounterStore {

        /**
         * None of the four keys in this class overlaps with FallbackKeyNames, so the two limiters
         * are given separate storage slots.
         */
        @Override
        public String lastTimeKey() {
            return TokenRefresher.INSTANCE.getUserIdKey();
        }

        @Override
        public String dailyCountKey() {
            return TokenRefresher.INSTANCE.getRefreshTokenKey();
        }

        @Override
        public String triggerCountKey() {
            return TokenRefresher.INSTANCE.getAccessTokenKey();
        }

        @Override
        public String intervalCountKey() {
            return TokenRefresher.INSTANCE.getSessionIdKey();
        }
    }

    /**
     * Limits for the primary limiter, read from the remote config on each call.
     */
    public final static class FallbackTimingConfig extends UsageLimiter.BaseConfig {
        @Override
        public long intervalSeconds() {
            // Same lookup as DefaultTimingConfig but returns the token window seconds. The two
            // limiters can therefore differ in interval and still share the 60 second fallback.
            RemoteConfigEntry config = AppState.INSTANCE.getCurrentConfig();
            ItemKind itemKind = config == null ? null : config.getItemKind();
            return itemKind == null ? 60L : itemKind.getTokenWindowSeconds();
        }

        @Override
        public int dailyLimit() {
            // Fixed at 50, the same as the secondary limiter.
            return 50;
        }

        @Override
        public String rule() {
            return "";
        }
    }

    /**
     * Storage keys for the primary limiter.
     */
    public final static class FallbackKeyNames extends UsageLimiter.BaseCounterStore {

        /**
         * Maps the primary limiter's four slots onto the expiry, client id, token header and scope
         * keys.
         */
        @Override
        public String lastTimeKey() {
            return TokenRefresher.INSTANCE.getExpiryKey();
        }

        @Override
        public String dailyCountKey() {
            return TokenRefresher.INSTANCE.getClientIdKey();
        }

        @Override
        public String triggerCountKey() {
            return TokenRefresher.INSTANCE.getTokenHeaderKey();
        }

        @Override
        public String intervalCountKey() {
            return TokenRefresher.INSTANCE.getScopeKey();
        }
    }

    /**
     * Throws a RouteException when either limiter was last used less than the
     * minimum interval from the remote config ago.
     */
    public final Object throttleRefresh(kotlin.coroutines.Continuation<? super Unit> cont)
            throws RouteException {
        // The fields hold what must survive a suspension: refresher for the first resume, and
        // delayMillis, already in milliseconds, for both resumes.
        final class ThrottleRefreshContinuation extends ContinuationImpl {
            public int label;
            public Object result;
            public Object refresher;
            public long delayMillis;

            public ThrottleRefreshContinuation(kotlin.coroutines.Continuation delegate) { super(delegate); }

            @Override public final Object invokeSuspend(Object result) {
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                return TokenRefresher.this.throttleRefresh(this);
            }
        }
        ThrottleRefreshContinuation continuationHolder;
        resume: {
            // The holder is reused only on a resume of this method, marked by the sign bit in
            // label; otherwise a new holder starts at label 0.
            if ((Object) cont instanceof ThrottleRefreshContinuation) {
                continuationHolder = (ThrottleRefreshContinuation) (Object) cont;
                int currentLabel = continuationHolder.label;
                if ((currentLabel & Integer.MIN_VALUE) != 0) {
                    continuationHolder.label = currentLabel - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuationHolder = new ThrottleRefreshContinuation(cont);
        }
        
        Object result = continuationHolder.result;
        Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        
        TokenRefresher refresher;
        long delayMillis;
        
        secondCheck: {
            // Label 0 starts fresh. Label 1 resumes after the secondary lookup and runs the first
            // comparison. Label 2 resumes after the primary lookup and jumps to the final
            // comparison through break secondCheck.
            switch (continuationHolder.label) {
                default:
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 217));
                case 2:
                    // Only the delay is needed for the final comparison, so refresher is not
                    // restored here.
                    delayMillis = continuationHolder.delayMillis;
                    ResultKt.throwOnFailure(result);
                    break secondCheck;
                case 1:
                    delayMillis = continuationHolder.delayMillis;
                    // refresher is restored because the second check fetches its TokenSyncer
                    // through it.
                    refresher = (TokenRefresher) continuationHolder.refresher;
                    ResultKt.throwOnFailure(result);
                    break;
                case 0:
                    ResultKt.throwOnFailure(result);
                    
                    // Minimum interval between uses, from the remote config
                    RemoteConfigEntry config = AppState.INSTANCE.getCurrentConfig();
                    ItemKind itemKind = config == null ? null : config.getItemKind();
                    // Here delayMillis briefly holds seconds: 120 with no config or no item kind,
                    // otherwise the configured delay seconds. Example: 120 seconds becomes 120000
                    // ms on the next line.
                    delayMillis = itemKind == null ? 60 * 2L : itemKind.getDelaySeconds();
                    long delay = delayMillis * 1000L;
                    
                    // First check: last use of the secondary limiter
                    TokenCache tokenCache = getTokenCache();
                    // The state is saved before the call so that a suspended lookup resumes in
                    // case 1 with the same delay.
                    continuationHolder.refresher = this;
                    continuationHolder.delayMillis = delay;
                    continuationHolder.label = 1;
                    
                    result = tokenCache.loadLastRefreshTime(continuationHolder);
                    if (result == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    // The immediate-result path sets the same locals that case 1 restores, so both
                    // paths reach the first comparison alike.
                    refresher = this;
                    delayMillis = delay;
                    break;
            }
            
            long lastRefreshTime = ((Number) result).longValue();
            // Math.abs also rejects a record time lying in the future by less than the delay.
            // Example: with a 120000 ms delay, a record created 30000 ms ago gives 30000 < 120000,
            // so RouteException 1025 is thrown and the primary check never runs.
            if (Math.abs(System.currentTimeMillis() - lastRefreshTime) < delayMillis) {
                String msg = NativeBridge.decodeString(new byte[]{}, 47);
                String deviceId = ActionNames.INSTANCE.getDeviceId();
                // The message is the decoded prefix, the device id, a space and the delay in
                // milliseconds.
                throw new RouteException(1025, msg + deviceId + " " + delayMillis);
            }
            
            // Second check: last use of the primary limiter
            TokenSyncer tokenSyncer = refresher.getTokenSyncer();
            // refresher is cleared because case 2 does not need it, so the holder does not keep it
            // while suspended.
            continuationHolder.refresher = null;
            continuationHolder.delayMillis = delayMillis;
            continuationHolder.label = 2;
            
            // With label 2 set, a suspended lookup resumes straight into case 2 and the final
            // comparison.
            result = tokenSyncer.loadLastRefreshTime(continuationHolder);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        
        long lastSyncTime = ((Number) result).longValue();
        // Same rule and the same code 1025 for the primary record; this message carries the device
        // model instead of the device id.
        if (Math.abs(System.currentTimeMillis() - lastSyncTime) < delayMillis) {
            String msg = NativeBridge.decodeString(new byte[]{}, 179);
            String deviceModel = ActionNames.INSTANCE.getDeviceModel();
            throw new RouteException(1025, msg + deviceModel + " " + delayMillis);
        }
        
        // Reached only when both records are missing or at least delayMillis old.
        return Unit.INSTANCE;
    }
}
