package app.storage.files;

import android.os.HandlerThread;

import app.lazy.LazyFactory;

import oOoo0o0O.ooo0O0oo;

public final class WorkerThread {
    public static final WorkerThread INSTANCE = new WorkerThread();
    // Background thread, created and started on first use.
    private static final ooo0O0oo threadLazy = LazyFactory.create(StatusRenderer.INSTANCE);

    private WorkerThread() {
    }

    private final HandlerThread getThreadInstance() {
        return (HandlerThread) threadLazy.getValue();
    }

    public final HandlerThread getThread() {
        return getThreadInstance();
    }
}
