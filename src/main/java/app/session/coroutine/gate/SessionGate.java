/*
 * Decides when a gated ad unit is ready and runs caller code once it is. init picks one unit from
 * the remote config by weight, stores it in the static currentItem and preloads every id in the
 * unit registry. isReady and checkAndInvoke turn currentItem into a cache key through getPrefix,
 * so init or setConfiguredItem must run before them. A caller with no ready ad waits inside
 * checkAndInvoke until a StateResumeConsumer sees a matching load event. The timing getters
 * combine the live and cached config with a timestamp kept in MMKV to give remaining and retry
 * delays in seconds.
 */
package app.session.coroutine.gate;

import com.tencent.mmkv.MMKV;
import com.vhu.x.NativeBridge;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.log.core.TaggedLogger;
import app.sdk.core.cache.store.AdCacheStore;
import app.sdk.core.cache.store.AdUnitRegistry;
import app.sdk.core.cache.store.model.unit.RegisteredUnit;
import app.sdk.event.state.bus.LoadStateBus;
import app.session.core.ads.AdLogManager;
import app.session.core.ads.AdPreloader;
import app.session.core.type.format.GateAdFormat;
import app.session.core.type.format.UnitAdFormat;
import app.session.remote.config.ClientRepository;
import app.session.remote.config.WeightedPicker;
import app.session.remote.config.model.ConfigRepository;
import app.session.remote.config.model.LocalSwitches;
import app.session.remote.config.model.RemoteConfig;
import app.session.remote.config.model.ads.AdConfig;
import app.session.remote.config.model.ads.AdRequestKey;
import app.session.remote.config.model.ads.FeatureFlags;
import app.session.remote.config.source.cache.store.ConfigCache;
import app.session.remote.util.crypto.Digests;
import app.support.runtime.shims.jvm.merged.RuntimeShims;
import app.text.codec.core.impl.StringCodec;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SessionGate {
    /**
     * Single shared instance; all gate state lives in static fields, so every caller sees the same
     * unit and mode.
     */
    public static final SessionGate INSTANCE = new SessionGate();
    public static final String ENCODED_KEY = StringCodec.decode(new byte[]{}, 11);

    /**
     * Starts as NONE and changes only through setCurrentMode, which rejects null.
     */
    private static AdError currentMode = AdError.NONE;
    /**
     * Null until init or setConfiguredItem runs; while null, getPrefix returns an empty key, so
     * cache checks and subscriptions use that empty key.
     */
    private static AdConfig.AdUnit currentItem;

    private SessionGate() {
    }

    /**
     * Reads the interval text from the live config. A missing config, a missing field or
     * non-numeric text such as "abc" falls back to 600 seconds; "300" gives 300.
     */
    public final long getConfiguredTimeoutSeconds() {
        RemoteConfig config = ConfigRepository.INSTANCE.getConfig();
        AdConfig service = config != null ? config.getAdConfig() : null;
        String interval = service != null ? service.getIntervalValue() : null;
        Long parsed = interval != null ? StringsKt.toLongOrNull(interval) : null;
        return parsed == null ? TimeUnit.MINUTES.toSeconds(10) : parsed;
    }

    // Runs the block with true at once when the current unit is cached; otherwise suspends
    // until the first matching load state event and runs the block with the awaited result.
    private final Object checkAndInvoke(Function2<? super Boolean, ? super Continuation<? super Unit>, ? extends Object> block,
            Continuation<? super Unit> continuation) {
        // Suspension frame: label is the resume point, savedBlock keeps the caller's block across
        // the wait, and result holds the value delivered on resume.
        final class CheckAndInvokeContinuation extends ContinuationImpl {
            public int label;
            public Object savedBlock;
            public Object result;

            public CheckAndInvokeContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the high bit marks this frame as resuming, so the re-entry below reuses
                // it instead of wrapping it in a new frame.
                label |= 0x80000000;
                return SessionGate.access$checkAndInvoke(SessionGate.this, null, this);
            }
        }
        CheckAndInvokeContinuation frame;
        resume: {
            if ((Object) continuation instanceof CheckAndInvokeContinuation) {
                frame = (CheckAndInvokeContinuation) (Object) continuation;
                int resumedLabel = frame.label;
                if ((resumedLabel & 0x80000000) != 0) {
                    // Subtracting MIN_VALUE clears only the marker bit, e.g. 0x80000002 becomes 2.
                    frame.label = resumedLabel - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new CheckAndInvokeContinuation(continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        // Label 0 is a fresh call, 1 follows the block run on a cache hit, 2 is waiting for a load
        // event, and 3 follows the block run with the awaited value; any other value throws.
        if (label != 0) {
            if (label == 1) {
                RuntimeShims.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            if (label != 2) {
                if (label != 3) {
                    throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 104));
                }
                RuntimeShims.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Re-entry through access$checkAndInvoke passes a null block, so the block saved
            // before suspending is restored here.
            block = (Function2) frame.savedBlock;
            RuntimeShims.throwOnFailure(result);
        } else {
            RuntimeShims.throwOnFailure(result);
            // Cache hit: the current unit's key is already stored, so the block runs at once with
            // true and no subscription is made.
            if (AdCacheStore.Companion.getInstance().contains(getPrefix(getCurrentItem()))) {
                getLogger().log(NativeBridge.decodeString(new byte[]{}, 215));
                Boolean authenticated = Boolean.TRUE;
                frame.label = 1;
                if (block.invoke(authenticated, frame) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // The block is saved and label set to 2 before suspending, so the resumed call
            // continues with the awaited value rather than checking the cache again.
            frame.savedBlock = block;
            frame.label = 2;
            SafeContinuation safeContinuation = new SafeContinuation<>(RuntimeShims.intercepted(frame));
            SessionGate gate = SessionGate.INSTANCE;
            String prefix = gate.getPrefix(gate.getCurrentItem());
            // Shared with the consumer so the continuation is resumed at most once, even if
            // several matching events arrive.
            AtomicBoolean resumed = new AtomicBoolean(false);
            LoadStateBus.INSTANCE.subscribe(prefix, new StateResumeConsumer<>(resumed, safeContinuation));
            // Returns the value at once if the consumer already resumed during subscribe;
            // otherwise returns the suspended marker and the frame resumes later.
            result = safeContinuation.getOrThrow();
            if (result == suspended) {
                Intrinsics.checkNotNullParameter(frame, "frame");
            }
            if (result == suspended) {
                return suspended;
            }
        }
        // The awaited value comes from StateResumeConsumer, which resumes only with true.
        Boolean authenticated = ((Boolean) result).booleanValue();
        // The block is dropped from the frame before its final run so the frame no longer holds
        // it; label 3 makes a later resume return Unit.
        frame.savedBlock = null;
        frame.label = 3;
        if (block.invoke(authenticated, frame) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Lets the frame's invokeSuspend re-enter the private method with itself as the continuation.
     */
    public static final Object access$checkAndInvoke(SessionGate gate, Function2 block, Continuation continuation) {
        return gate.checkAndInvoke(block, continuation);
    }

    public final TaggedLogger getLogger() {
        return AdLogManager.INSTANCE.getLogger(GateAdFormat.INSTANCE.getType());
    }

    /**
     * With a ready ad in the preloader the action runs directly; otherwise it is wrapped and
     * passed through checkAndInvoke, so it waits for the cached unit or a load event. The
     * suspended marker is passed up unchanged.
     */
    public final Object awaitReadyAndRun(Function1<? super Continuation<? super Unit>, ? extends Object> action,
            Continuation<? super Unit> continuation) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (AdPreloader.INSTANCE.getReadyAd() == null) {
            getLogger().log(NativeBridge.decodeString(new byte[]{}, 50));
            Object outcome = checkAndInvoke(new SuspendLambdaWrapper(action, null), continuation);
            if (outcome == suspended) {
                return outcome;
            }
            return Unit.INSTANCE;
        }
        getLogger().log(NativeBridge.decodeString(new byte[]{}, 125));
        Object outcome = action.invoke(continuation);
        if (outcome == suspended) {
            return outcome;
        }
        return Unit.INSTANCE;
    }

    /**
     * Configured interval minus timeout, clamped at zero: the defaults give 600 - 60 = 540, and a
     * timeout of 900 against 600 gives 0.
     */
    public final long getSafeRemainingTime() {
        long remaining = getConfiguredTimeoutSeconds() - getTimeoutSeconds();
        return remaining < 0L ? 0L : remaining;
    }

    /**
     * Can be negative. With a stored 1000 and a clock at 1,200,000 ms, elapsed is 200 s and the
     * default interval leaves 400. The absolute value also counts a stored time in the future as
     * elapsed. If no value is stored, the default 0 makes elapsed the whole clock value in
     * seconds, so the result is far below zero.
     */
    private final long getRemainingTime() {
        long storedTimestamp = MMKV.defaultMMKV().getLong(NativeBridge.decodeString(new byte[]{}, 82), 0L);
        // The stored timestamp is in seconds.
        long elapsed = TimeUnit.MILLISECONDS.toSeconds(Math.abs(System.currentTimeMillis() - storedTimestamp * 1000));
        return getConfiguredTimeoutSeconds() - elapsed;
    }

    /**
     * A local switch forces readiness; otherwise ready means the preloader has an ad or the cache
     * holds the current unit's key.
     */
    public final boolean isReady() {
        if (LocalSwitches.isEnabled$default(LocalSwitches.INSTANCE, StringCodec.decode(new byte[]{}, 131), false, 2, null)) {
            getLogger().log(StringCodec.decode(new byte[]{}, 130));
            return true;
        } else {
            boolean hasConfigItem = AdPreloader.INSTANCE.getReadyAd() != null;
            AdConfig.AdUnit configItem = currentItem;
            String accountId = getPrefix(configItem);
            boolean hasValidAccount = AdCacheStore.Companion.getInstance()
                    .contains(accountId);
            getLogger().log(StringCodec.decode(new byte[]{}, 182) + hasConfigItem + NativeBridge.decodeString(new byte[]{}, 143) + hasValidAccount);

            return hasConfigItem || hasValidAccount;
        }
    }

    /**
     * Releases each registered unit id from the preloader, then logs one event whose parameter
     * depends on whether the preloader is still active.
     */
    public final void getSession() {
        getLogger().log(StringCodec.decode(new byte[]{}, 231));
        for (String item : SessionGate.INSTANCE.getStringList(currentItem)) {
            AdPreloader.INSTANCE.release(item);
        }
        String key = NativeBridge.decodeString(new byte[]{}, 151);
        String value = StringCodec.decode(new byte[]{}, 174);
        String source = AdPreloader.INSTANCE.isActive()
            ? StringCodec.decode(new byte[]{}, 140)
            : StringCodec.decode(new byte[]{}, 52);

        ClientRepository.logEventWithParams(key, RuntimeShims.mapOf(new Pair<>(value, source)));
    }

    /**
     * currentItem is set before preloading and logging, so later getPrefix calls use the newly
     * picked unit even though preloading covers each registry id.
     */
    public final void init() {
        AdConfig.AdUnit item = getConfiguredItem();
        currentItem = item;

        String configMessage = Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{}, 240), item);

        getLogger().log(configMessage);

        List<String> items = getStringList(item);
        for (String value : items) {
            String poolValue = StringCodec.decode(new byte[]{}, 244);

            INSTANCE.getLogger().log(Intrinsics.stringPlus(poolValue, value));
            AdPreloader.INSTANCE.preload(value);
        }

        ClientRepository.INSTANCE.logEvent(StringCodec.decode(new byte[]{}, 160));
    }

    // Chooses one configured unit by its weight; any failure yields null.
    public final AdConfig.AdUnit getConfiguredItem() {
        RemoteConfig config = ConfigRepository.INSTANCE.getConfig();
        AdConfig serviceConfig = config != null ? config.getAdConfig() : null;
        Iterable items = serviceConfig != null ? serviceConfig.getUnits() : null;
        // A missing unit list becomes empty rather than null.
        if (items == null) items = EmptyList.INSTANCE;

        try {
            WeightedPicker picker = new WeightedPicker();
            int index = 0;

            for (Object entry : items) {
                int i = index++;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                AdConfig.AdUnit item = (AdConfig.AdUnit) entry;
                // Each unit joins the picker with its own weight, so a unit with weight 3 is three
                // times as likely as one with weight 1.
                picker.add(new WeightedPicker.Entry<>(item), item.getWeight());
            }
            return (AdConfig.AdUnit) picker.pick();
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Uses the remaining time when it is positive; otherwise 0 with the no-delay flag and 15
     * without it, e.g. -30 with the flag off gives 15.
     */
    public final long getRetryDelaySeconds() {
        RemoteConfig config = ConfigRepository.INSTANCE.getConfig();
        FeatureFlags activityConfig = config != null ? config.getFeatureFlags() : null;
        boolean enableMarket = activityConfig != null && activityConfig.isNoDelay();

        long remaining = getRemainingTime();
        if (remaining <= 0L) {
            remaining = enableMarket ? 0L : 15L;
        }
        return remaining;
    }

    /**
     * Stores the current time in whole seconds, the same unit getRemainingTime multiplies back to
     * milliseconds.
     */
    public final void clearSessions() {
        long currentTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        MMKV.defaultMMKV().putLong(StringCodec.decode(new byte[]{}, 101), currentTime);
    }

    /**
     * Hashes a request key built from the unit format, the unit name and its ids (null ids become
     * empty), so the same unit always maps to the same cache and event-bus key.
     */
    public final String getPrefix(AdConfig.AdUnit item) {
        if (item == null) {
            return "";
        }
        List<String> ids = item.getIds();
        return Digests.hash(new AdRequestKey(UnitAdFormat.INSTANCE.getType(), item.getName(),
                ids == null ? (List) EmptyList.INSTANCE : ids, null, 8, null).toKey(2));
    }

    public final void setCurrentMode(AdError mode) {
        Intrinsics.checkNotNullParameter(mode, StringCodec.decode(new byte[]{}, 162));
        currentMode = mode;
    }

    public final List<String> getStringList(AdConfig.AdUnit item) {
        Iterable entries = AdUnitRegistry.Companion.getInstance().getEntries();
        List infoList = null;

        if (entries != null) {
            // The initial capacity is the entry count, or 10 when the iterable is not a
            // collection.
            List<String> mapped = new ArrayList<>(RuntimeShims.collectionSizeOrDefault(entries, 10));
            for (RegisteredUnit entry : (Iterable<RegisteredUnit>) entries) {
                mapped.add(entry.getUnitId());
            }
            infoList = mapped;
        }

        return infoList != null ? infoList : (List) EmptyList.INSTANCE;
    }

    /**
     * Reads the cached config rather than the live repository; a missing or non-numeric value
     * gives 60 seconds.
     */
    public final long getTimeoutSeconds() {
        RemoteConfig config = ConfigCache.getInstance().getCached();
        AdConfig serviceConfig = config != null ? config.getAdConfig() : null;
        String duration = serviceConfig != null ? serviceConfig.getTimeoutValue() : null;
        Long parsedDuration = duration != null ? StringsKt.toLongOrNull(duration) : null;
        return parsedDuration != null ? parsedDuration : 60L;
    }

    /**
     * Replaces currentItem without preloading anything.
     */
    public final void setConfiguredItem(AdConfig.AdUnit item) {
        currentItem = item;
    }

    public final AdError getCurrentMode() {
        return currentMode;
    }

    public final AdConfig.AdUnit getCurrentItem() {
        return currentItem;
    }
}
