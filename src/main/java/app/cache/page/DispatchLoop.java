/*
 * Runs one pass over the page cache's task entries as a coroutine body: for each task, while the
 * running flag is set, it sets the cancelled flag, lets the task collect item groups, deletes
 * every pushed message the cache accepts and hands that message to the callback. The cancelled
 * flag serves as a scan-in-progress marker, so a pass that finds it already set logs and returns,
 * and both the normal end of the loop and a thrown failure clear it again.
 */
package app.cache.page;

import com.vhu.x.NativeBridge;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.download.model.ItemGroup;
import app.download.model.PushMessage;
import app.log.core.Logger2;
import kotlin.ResultKt;
import app.task.base.BaseTask;
import app.text.codec.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DispatchLoop extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final PageCache controller;
    /**
     * Callback invoked once for each message that PageCache.deleteWith reports as removed.
     */
    public final Function1<PushMessage, Unit> state;

    /**
     * A null group or a null item list is skipped silently, and messages for which deleteWith
     * returns false are not passed to the callback.
     */
    private static final void forEachMatching(PageCache controller, Function1 state, ItemGroup pushGroup) {
        Iterator iterator;
        List list = pushGroup == null ? null : pushGroup.getItems();
        if (list != null && (iterator = list.iterator()) != null) {
            while (iterator.hasNext()) {
                PushMessage push = (PushMessage) iterator.next();
                if (PageCache.deleteWith(controller, push)) {
                    state.invoke(push);
                }
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This body never suspends, so only label 0 is valid and a resumed or reused instance
        // throws.
        if (this.label != 0) {
            throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 6));
        }
        ResultKt.throwOnFailure(result);
        Collection collection = PageCache.getEntries(this.controller);
        // With nothing to scan the pass logs and finishes without touching the cancelled flag.
        if (collection == null || collection.isEmpty()) {
            Logger2.fatal(StringDecoder.decode(new byte[]{}, 209), NativeBridge.decodeString(new byte[]{}, 176));
            return Unit.INSTANCE;
        }
        // A scan already marked active makes this pass back off instead of starting a second scan
        // over the same entries.
        if (PageCache.getCancelled(this.controller).get()) {
            Logger2.fatal(NativeBridge.decodeString(new byte[]{}, 77), StringDecoder.decode(new byte[]{}, 228));
            return Unit.INSTANCE;
        }
        Iterable entries = PageCache.getEntries(this.controller);
        PageCache pageCache = this.controller;
        Function1 function1 = this.state;
        Iterator iterator = entries.iterator();
        // a source that throws frees the scan too
        try {
        while (iterator.hasNext()) {
            BaseTask task = (BaseTask) iterator.next();
            // Once the running flag drops, later tasks are skipped but the loop still iterates to
            // the end of the entries.
            if (PageCache.getRunning(pageCache).get()) {
                PageCache.getCancelled(pageCache).set(true);
                // Each item group the task emits goes through forEachMatching with the same cache
                // and callback.
                task.collect(record -> forEachMatching(pageCache, function1, record));
            }
        }
        } catch (Throwable failure) {
            PageCache.getCancelled(this.controller).set(false);
            throw failure;
        }
        PageCache.getCancelled(this.controller).set(false);
        return Unit.INSTANCE;
    }

    public DispatchLoop(PageCache pageCache, Function1<? super PushMessage, Unit> function1,
            Continuation<? super DispatchLoop> completion) {
        super(2, (Continuation) completion);
        this.controller = pageCache;
        this.state = (Function1<PushMessage, Unit>) function1;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a fresh instance with the same cache and callback, and invoke runs that copy, so
        // each call starts at label 0.
        return (Continuation<Unit>) (Continuation) new DispatchLoop(this.controller, this.state, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((DispatchLoop) (Object) this.create((Object) p1, p2)).invokeSuspend(Unit.INSTANCE);
    }
}
