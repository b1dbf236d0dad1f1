package app.worker.cache;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

import app.time.sync.TimeKeeper;
import app.ui.base.AppHost;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Background work TimeKeeper.ensureStarted() schedules: waits for the time service to report the
 * elapsed time and lets TimeKeeper fill in its stored stopwatches (TimeKeeper.awaitElapsed).
 * Tried again, a few times, while the service has no answer.
 */
public final class CacheCleanupWorker extends Worker {
    public static final Companion companion = new Companion();
    private static final String WORK_NAME = "time_keeper_sync";
    private static final int MAX_ATTEMPTS = 3;

    public CacheCleanupWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        long elapsed;
        try {
            Object result = kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> TimeKeeper.shared.getInstance().awaitElapsed(continuation));
            elapsed = ((Number) result).longValue();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return Result.retry();
        }
        if (elapsed > 0L) {
            return Result.success();
        }
        return getRunAttemptCount() + 1 < MAX_ATTEMPTS ? Result.retry() : Result.failure();
    }

    public static final class Companion {
        private Companion() {
        }

        // Queues the work after the delay; work already queued is kept.
        public final void schedule(long delayMillis) {
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(CacheCleanupWorker.class)
                    .setInitialDelay(Math.max(0L, delayMillis), TimeUnit.MILLISECONDS)
                    .build();
            WorkManager.getInstance(AppHost.instance.getApplication())
                    .enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP, request);
        }
    }
}
