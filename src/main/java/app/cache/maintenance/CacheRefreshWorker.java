package app.cache.maintenance;

import app.work.task.BaseTask;

import kotlin.coroutines.Continuation;

import session.store.SessionStore;

/**
 * Run by the watchdog when the app has no account with the backend yet: asks for the activation
 * report again.
 */
public final class CacheRefreshWorker extends BaseTask {
    @Override
    public String getTag() {
        return "CacheRefreshWorker";
    }

    @Override
    public Object execute(Continuation<? super Boolean> continuation) {
        SessionStore.getInstance().refreshAccount();
        return Boolean.TRUE;
    }
}
