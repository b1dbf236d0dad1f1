package app.cache.maintenance;

import app.work.task.BaseTask;

import kotlin.coroutines.Continuation;

import session.store.SessionStore;

/**
 * Run by the watchdog when the session has no usable remote config: asks the backend for it again.
 */
public final class IdleRecoveryWorker extends BaseTask {
    @Override
    public String getTag() {
        return "IdleRecoveryWorker";
    }

    @Override
    public Object execute(Continuation<? super Boolean> continuation) {
        SessionStore.getInstance().refresh();
        return Boolean.TRUE;
    }
}
