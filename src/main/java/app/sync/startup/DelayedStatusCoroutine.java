package app.sync.startup;

import java.util.Iterator;
import java.util.List;

import app.runtime.coroutines.support.internal.helpers.AdEngine;
import app.sdk.base.config.logging.ClientLogger;
import app.ads.internal.ClientConfig;
import ads.presenter.AdQueue;
import app.sdk.feature.sync.cache.queue.QueueEntry;
import ads.cache.AdCache;
import app.util.text.codec.StringDecoder;

import oOoo0o0O.o0000O0O_2;
import oOoo0o0O.o0Oo.o0Oo0OO.oooo0oOO_2;
import oOoo0o0O.oOoOo0OO.oOooo.oo00o0o0.o0oO0Oo0_2;
import oOoo0o0O.oOoOo0OO.ooo0O0oo;

public final class DelayedStatusCoroutine extends o0oO0Oo0_2 implements oooo0oOO_2<ooo0O0oo<? super o0000O0O_2>, Object> {
    public int label;

    public DelayedStatusCoroutine(ooo0O0oo<? super DelayedStatusCoroutine> continuation) {
        super(1, (ooo0O0oo) continuation);
    }

    @Override
    public final ooo0O0oo<o0000O0O_2> create(ooo0O0oo<?> continuation) {
        return (ooo0O0oo<o0000O0O_2>) (ooo0O0oo) new DelayedStatusCoroutine((ooo0O0oo) continuation);
    }

    @Override
    public final Object invoke(ooo0O0oo<? super o0000O0O_2> continuation) {
        return ((DelayedStatusCoroutine) (Object) create(continuation)).invokeSuspend(o0000O0O_2.oo00o0o0);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = oOoo0o0O.oOoOo0OO.o00OO00O.oo00o0o0.COROUTINE_SUSPENDED;
        int i = this.label;
        String str = null;
        if (i == 0) {
            AdEngine.throwOnFailure(obj);
            this.label = 1;
            if (AdEngine.delay(5000L, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 84));
            }
            AdEngine.throwOnFailure(obj);
        }
        List<QueueEntry> pendingEntries = AdQueue.Companion.getInstance().drainPending();
        ClientConfig clientConfig = ClientConfig.INSTANCE;
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, 156));
        if (pendingEntries != null) {
            str = String.valueOf(pendingEntries.size());
        }
        sb.append(str);
        sb.append(']');
        ClientLogger.logInfo(clientConfig, StringDecoder.decode(new byte[]{}, 71), sb.toString(), null, 4, null);
        if (pendingEntries != null) {
            Iterator<QueueEntry> it2 = pendingEntries.iterator();
            while (it2.hasNext()) {
                AdCache.Companion.getInstance().addEntry(it2.next());
            }
            return o0000O0O_2.oo00o0o0;
        }
        return null;
    }
}
