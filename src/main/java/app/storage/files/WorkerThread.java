/*
 * Holds one background HandlerThread for the process, built by StatusRenderer on the first
 * getThread call and returned unchanged on each later call. Kotlin's lazy uses synchronized
 * initialization by default, so concurrent first calls still create only one thread.
 */
package app.storage.files;

import android.os.HandlerThread;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class WorkerThread {
    public static final WorkerThread INSTANCE = new WorkerThread();
    // Background thread, created and started on first use.
    private static final Lazy threadLazy = LazyKt.lazy(StatusRenderer.INSTANCE);

    private WorkerThread() {
    }

    private final HandlerThread getThreadInstance() {
        // The cast is needed because the raw Lazy type returns Object.
        return (HandlerThread) threadLazy.getValue();
    }

    public final HandlerThread getThread() {
        return getThreadInstance();
    }
}
