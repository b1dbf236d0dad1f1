/*
 * Waits five seconds, then drains the pending entries from AdQueue, logs their count and adds each
 * one to AdCache. StartupSync.startSync launches it once, after a successful placement load. Label
 * 0 starts the delay, and label 1 is the re-entry after the delay resumes the coroutine.
 */
package app.sync.startup;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import app.sdk.base.config.logging.ClientLogger;
import app.ads.internal.ClientConfig;
import ads.presenter.AdQueue;
import app.sdk.feature.sync.cache.queue.QueueEntry;
import ads.cache.AdCache;
import app.util.text.codec.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class DelayedStatusCoroutine extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    public int label;

    public DelayedStatusCoroutine(Continuation<? super DelayedStatusCoroutine> continuation) {
        super(1, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DelayedStatusCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((DelayedStatusCoroutine) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // str stays null when the drain returns null. StringBuilder then appends the text "null"
        // where the count would go.
        String str = null;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // Set before the delay, so the resumed call skips straight to the drain.
            this.label = 1;
            // Waits 5000 ms. If the delay suspends, the marker is returned and the method is
            // re-entered later with label 1.
            if (kotlinx.coroutines.DelayKt.delay(5000L, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 84));
            }
            ResultKt.throwOnFailure(obj);
        }
        // The drain runs only after the delay, so entries queued during those five seconds are
        // included.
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
        // A non-null list, even an empty one, leads to a Unit result. A null list returns null
        // without touching AdCache.
        if (pendingEntries != null) {
            Iterator<QueueEntry> it2 = pendingEntries.iterator();
            while (it2.hasNext()) {
                AdCache.Companion.getInstance().addEntry(it2.next());
            }
            return Unit.INSTANCE;
        }
        return null;
    }
}
