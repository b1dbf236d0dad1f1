/*
 * Coroutine body that IdleMonitor runs on the main dispatcher. It asks TaskWorker.scheduler to run
 * CacheRefreshWorker after 1000 ms (TimeUnit.SECONDS.toMillis(1)) and completes with Unit. It
 * never suspends, so label 0 is its only valid state; invoke builds a fresh instance through
 * create and runs its body at once.
 */
package app.cache.maintenance;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import app.util.text.encoding.strings.StringDecoder;
import app.work.task.TaskWorker;

public final class ShutdownDelayTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Stays 0 because the body has no suspension point; any other value is rejected.
     */
    public int coroutineLabel;

    public ShutdownDelayTask(Continuation<? super ShutdownDelayTask> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        if (coroutineLabel != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 7));
        }
        ResultKt.throwOnFailure(object);
        TaskWorker.scheduler.schedule(CacheRefreshWorker.class, TimeUnit.SECONDS.toMillis(1L));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored; a new instance per call keeps each run's label separate.
        return (Continuation) new ShutdownDelayTask((Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ShutdownDelayTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
