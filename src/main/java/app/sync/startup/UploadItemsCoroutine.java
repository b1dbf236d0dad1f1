package app.sync.startup;

import com.vhu.x.NativeBridge;

import java.util.List;

import app.runtime.coroutines.support.internal.helpers.AdEngine;
import app.sdk.base.config.logging.ClientLogger;
import app.ads.internal.ClientConfig;
import app.sdk.base.config.remote.model.placement.AdConfigItem;
import app.sdk.base.config.remote.model.placement.PlacementItem;
import app.sdk.feature.sync.cache.pending.CacheEntry;
import ads.cache.AdCache;
import app.util.text.codec.StringDecoder;

import oOoo0o0O.o0000O0O_2;
import oOoo0o0O.o0Oo.o0Oo0OO.oooo0oOO_2;
import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;
import oOoo0o0O.oOoOo0OO.oOooo.oo00o0o0.o0oO0Oo0_2;
import oOoo0o0O.oOoOo0OO.ooo0O0oo;

public final class UploadItemsCoroutine extends o0oO0Oo0_2 implements oooo0oOO_2<ooo0O0oo<? super o0000O0O_2>, Object> {
    public final List<PlacementItem> $items;
    public int label;

    public UploadItemsCoroutine(List<PlacementItem> list, ooo0O0oo<? super UploadItemsCoroutine> continuation) {
        super(1, (ooo0O0oo) continuation);
        this.$items = list;
    }

    @Override
    public final ooo0O0oo<o0000O0O_2> create(ooo0O0oo<?> continuation) {
        return (ooo0O0oo<o0000O0O_2>) (ooo0O0oo) new UploadItemsCoroutine(this.$items, (ooo0O0oo) continuation);
    }

    @Override
    public final Object invoke(ooo0O0oo<? super o0000O0O_2> continuation) {
        return ((UploadItemsCoroutine) (Object) create(continuation)).invokeSuspend(o0000O0O_2.oo00o0o0);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 76));
        }
        AdEngine.throwOnFailure(obj);
        for (PlacementItem item : this.$items) {
            ClientLogger.logInfo(ClientConfig.INSTANCE, StringDecoder.decode(new byte[]{}, 210), o0O00O0o_2.o00OO00O(NativeBridge.decodeString(new byte[]{}, 215), item), null, 4, null);
            CacheEntry entry = new CacheEntry(new AdConfigItem(item.getName(), null, null, 0L, 0, 30, null), item, null, 4, null);
            AdCache.Companion.getInstance().addEntry(entry);
        }
        return o0000O0O_2.oo00o0o0;
    }
}
