/*
 * Coroutine body that IdleMonitor runs on the main dispatcher when the cache is idle. It asks
 * TaskWorker.scheduler to run IdleRecoveryWorker with no delay (TimeUnit.SECONDS.toMillis(0) is 0
 * ms) and completes with Unit. Having no suspension point, it accepts only label 0; invoke creates
 * a new instance and runs its body at once.
 */
package app.cache.maintenance;

import com.strings.x.NativeBridge;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import app.work.task.TaskWorker;

public final class StartupDelayTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Never advances past 0, since the body finishes in one step; any other value throws.
     */
    public int coroutineLabel;

    public StartupDelayTask(Continuation<? super StartupDelayTask> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        if (coroutineLabel != 0) {
            throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 207));
        }
        ResultKt.throwOnFailure(object);
        TaskWorker.scheduler.schedule(IdleRecoveryWorker.class, TimeUnit.SECONDS.toMillis(0L));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new StartupDelayTask((Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Unit is passed as the resume value, so throwOnFailure lets the body proceed.
        return ((StartupDelayTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
