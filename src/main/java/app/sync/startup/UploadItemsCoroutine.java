/*
 * Adds one CacheEntry per placement item to AdCache, logging each item first.
 * StartupSync.uploadItems launches it at most once and never with an empty list. The body has no
 * suspension point, so the label is only ever 0.
 */
package app.sync.startup;

import com.vhu.x.NativeBridge;

import java.util.List;

import kotlin.ResultKt;
import app.sdk.base.config.logging.ClientLogger;
import app.ads.internal.ClientConfig;
import app.sdk.base.config.remote.model.placement.AdConfigItem;
import app.sdk.base.config.remote.model.placement.PlacementItem;
import app.sdk.feature.sync.cache.pending.CacheEntry;
import ads.cache.AdCache;
import app.util.text.codec.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class UploadItemsCoroutine extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    /**
     * The placements captured by uploadItems. create passes them on to each new instance.
     */
    public final List<PlacementItem> $items;
    public int label;

    public UploadItemsCoroutine(List<PlacementItem> list, Continuation<? super UploadItemsCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.$items = list;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UploadItemsCoroutine(this.$items, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((UploadItemsCoroutine) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // No suspension point exists, so any label other than 0 is an invalid re-entry.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 76));
        }
        ResultKt.throwOnFailure(obj);
        for (PlacementItem item : this.$items) {
            ClientLogger.logInfo(ClientConfig.INSTANCE, StringDecoder.decode(new byte[]{}, 210), Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{}, 215), item), null, 4, null);
            // Only the item's name is passed to AdConfigItem, while the whole item is kept in the
            // entry beside it.
            CacheEntry entry = new CacheEntry(new AdConfigItem(item.getName(), null, null, 0L, 0, 30, null), item, null, 4, null);
            // Entries are added in list order, one call per item, with no check for duplicates
            // here.
            AdCache.Companion.getInstance().addEntry(entry);
        }
        return Unit.INSTANCE;
    }
}
