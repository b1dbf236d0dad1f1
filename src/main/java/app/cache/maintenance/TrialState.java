package app.cache.maintenance;

import app.cache.pages.PageCache;
import app.init.AddFpInitializer;
import app.report.sign.Config;
import app.work.task.TaskScheduler;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The risk trial PageCache.start queues: waits for the risk SDK's risk info, keeps it in PageCache
 * and works out the activation delay its danger scores give (PageCache.fetchPages).
 */
public final class TrialState implements TaskScheduler {
    private int runs;

    @Override
    public Object execute(Continuation<? super Boolean> continuation) {
        try {
            Config info = (Config) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> AddFpInitializer.instance.fetch((Continuation) c));
            if (info == null) {
                return Boolean.FALSE;
            }
            PageCache.INSTANCE.setStore(info);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> PageCache.INSTANCE.fetchPages(info, (Continuation) c));
            PageCache.INSTANCE.setLastSyncTime(System.currentTimeMillis());
            return Boolean.TRUE;
        } catch (InterruptedException e) {
            return Boolean.FALSE;
        }
    }

    @Override
    public boolean isRunnable() {
        return false;
    }

    @Override
    public int getRetryLimit(boolean countRun) {
        if (countRun) {
            runs++;
        }
        return runs;
    }

    @Override
    public long getDelayMillis(int runs) {
        return 0L;
    }

    @Override
    public void onStateChanged(boolean success) {
    }
}
