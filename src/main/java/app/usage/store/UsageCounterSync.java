/*
 * Runs as the coroutine body behind UsageCounter.load. A cached entry that has not expired is used
 * directly; otherwise DeviceInfoFetcher is called. A non-null fetch result is cached, and a null
 * one falls back to the old entry's data. Any non-null outcome is posted to UsageCounter's device
 * info and merged into its config.
 */
package app.usage.store;

import com.google.gson.Gson;
import com.vhu.x.NativeBridge;

import app.cache.entry.CachedEntry;
import app.logging.facade.LogFacadeKt;
import app.device.pkg.PreferenceStore;
import app.report.sign.DeviceInfo;
import app.util.text.codec.StringDecoder;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the device info from the cache, or fetches it when the cache is missing or expired,
 * and publishes it to {@link UsageCounter}.
 */
public final class UsageCounterSync extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume label: 0 on first entry and 1 after the fetch suspended; any other value throws.
     */
    public int field;
    /**
     * Holds the coroutine scope passed to create until the fetch, then the cached entry, so that
     * the entry survives suspension.
     */
    private Object L$0;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.field;
        DeviceInfo none = null;
        DeviceInfo deviceInfo;
        done: {
            CachedEntry entry;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 0));
                }
                // Resumed after the fetch suspended: the entry saved beforehand is restored, and
                // result holds the fetch outcome.
                entry = (CachedEntry) L$0;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) L$0;
                String json = PreferenceStore.getString$default(PreferenceStore.INSTANCE,
                        StringDecoder.decode(new byte[]{}, 52), null, 2, null);
                entry = UsageCounter.fromStored(json, CachedEntry.class);
                // An entry that has not expired is used without fetching
                if (entry != null && !entry.isExpired()) {
                    LogFacadeKt.log$default(scope, null,
                            StringDecoder.decode(new byte[]{}, 99), 1, null);
                    deviceInfo = entry.getData();
                    break done;
                }
                DeviceInfoFetcher fetcher = DeviceInfoFetcher.INSTANCE;
                // Saved before the call so the fallback below still sees the expired entry after
                // resuming.
                L$0 = entry;
                this.field = 1;
                result = fetcher.fetch(this);
                if (result == suspended) {
                    return suspended;
                }
            }
            // Reached both when fetch returned without suspending and after resumption.
            deviceInfo = (DeviceInfo) result;
            if (deviceInfo != null) {
                PreferenceStore.INSTANCE.putObject(StringDecoder.decode(new byte[]{}, 53),
                        new CachedEntry(0L, deviceInfo, 1, null));
            } else {
                // Fall back to the expired entry when nothing was fetched
                deviceInfo = entry != null ? entry.getData() : none;
            }
        }
        if (deviceInfo != null) {
            UsageCounter counter = UsageCounter.INSTANCE;
            // Both the raw device info and the merged config are posted; when the cached entry was
            // fresh, nothing is written back to preferences.
            UsageCounter.access$get_deviceInfo$p(counter).postValue(deviceInfo);
            counter.setDeviceInfo(deviceInfo);
        }
        return deviceInfo;
    }

    public UsageCounterSync(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, NativeBridge.decodeString(new byte[]{}, 13));
        UsageCounterSync span = new UsageCounterSync(continuation);
        // The receiver becomes L$0, which the first pass reads as the CoroutineScope for logging.
        span.L$0 = value;
        return (Continuation<Unit>) (Continuation) span;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UsageCounterSync) (Object) create(obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }
}
