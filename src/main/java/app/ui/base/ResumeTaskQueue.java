/*
 * Holds posted Runnables and runs them in FIFO order while the owner's lifecycle is resumed. post
 * runs the queue at once if the owner is resumed; otherwise tasks wait until the inner observer's
 * onResume drains them. The observer keeps a weak reference to the lifecycle it is registered on,
 * and ensureAttached compares it with the owner's current lifecycle to register again after a
 * change. The draining flag lets only one drain loop run at a time.
 */
package app.ui.base;

import com.codec.x.NativeBridge;

import app.text.codec.impl.decoder.StringDecoder;

import app.support.core.util.internal.helpers.LazyFactory;

import app.lifecycle2.LifecycleCallbacks;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

// Queues tasks and runs them while the owner is at least resumed.
public final class ResumeTaskQueue {
    private final LifecycleOwner owner;
    /**
     * Every add and poll locks this list. Tasks themselves run outside the lock, so a running task
     * can post more work without blocking.
     */
    private final LinkedList<Runnable> pendingTasks;
    private final AtomicBoolean draining;
    public final class LifecycleObserver implements LifecycleCallbacks {
        /**
         * Held weakly so the observer does not keep a lifecycle object alive.
         */
        private java.lang.ref.WeakReference<Lifecycle> lifecycleRef;

        @Override
        public void onCreate(LifecycleOwner owner) {
            Intrinsics.checkNotNullParameter(owner, StringDecoder.decode(new byte[]{}, 181));
            LazyFactory.defaultOnCreate(this, owner);
        }

        @Override
        public void onResume(LifecycleOwner owner) {
            LazyFactory.defaultOnResume(this, owner);
            // Runs tasks that were queued while the owner was below the resumed state.
            drainQueue(ResumeTaskQueue.this);
        }

        @Override
        public void onStart(LifecycleOwner owner) {
            LazyFactory.defaultOnStart(this, owner);
        }

        @Override
        public void onStop(LifecycleOwner owner) {
            LazyFactory.defaultOnStop(this, owner);
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
        }

        @Override
        public void onPause(LifecycleOwner owner) {
        }

        public final void setLifecycle(Lifecycle lifecycle) {
            if (lifecycle != null) {
                lifecycleRef = new java.lang.ref.WeakReference<>(lifecycle);
            } else {
                // Clearing the old reference as well as dropping it makes getLifecycle return null
                // from then on.
                java.lang.ref.WeakReference<Lifecycle> old = lifecycleRef;
                if (old != null) old.clear();
                lifecycleRef = null;
            }
        }

        public final Lifecycle getLifecycle() {
            java.lang.ref.WeakReference<Lifecycle> r = lifecycleRef;
            return r == null ? null : r.get();
        }

    }

    private final LifecycleObserver observer;

    public ResumeTaskQueue(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, StringDecoder.decode(new byte[]{}, 209));
        this.owner = owner;
        this.pendingTasks = new LinkedList<>();
        this.draining = new AtomicBoolean(false);
        this.observer = new LifecycleObserver();
        // Registering in the constructor means resumes are seen from creation onward.
        attachObserver(owner);
    }

    private final void attachObserver(LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, NativeBridge.decodeString(new byte[]{}, 45));
        LazyFactory.addObserver(lifecycle, observer);
        observer.setLifecycle(lifecycle);
    }

    public final void ensureAttached() {
        Lifecycle current = owner.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(current, StringDecoder.decode(new byte[]{}, 150));
        Lifecycle observed = observer.getLifecycle();
        // A mismatch, including a null weak reference, means the observer no longer watches the
        // owner's current lifecycle.
        if (!Intrinsics.areEqual(current, observed)) {
            attachObserver(owner);
            // If already resumed, queued tasks run right away instead of waiting for a later
            // resume.
            if (isResumed()) drain();
        }
    }

    public final boolean isResumed() {
        // RESUMED is the highest state, so only RESUMED passes. STARTED, for example, compares
        // below it and tasks stay queued.
        return owner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0;
    }

    public final void post(Runnable task) {
        Intrinsics.checkNotNullParameter(task, StringDecoder.decode(new byte[]{}, 136));
        synchronized (pendingTasks) {
            pendingTasks.add(task);
        }
        // The resumed check happens after the lock is released. A task posted while paused stays
        // queued until onResume.
        if (isResumed()) drain();
    }

    private final void drain() {
        // If a task posts during a drain, this call finds draining true and returns. The running
        // loop still picks up the new task, because it polls until the list is empty.
        if (draining.compareAndSet(false, true)) {
            runPendingTasks();
            // Resetting the flag lets the next post or resume start a new drain.
            draining.compareAndSet(true, false);
        }
    }

    private final void runPendingTasks() {
        synchronized (pendingTasks) {
            // An empty queue returns before any loop work.
            if (pendingTasks.isEmpty()) return;
        }
        while (true) {
            Runnable r;
            try {
                synchronized (pendingTasks) {
                    r = pendingTasks.poll();
                }
            } catch (Exception e) {
                // A failing poll is treated like an empty queue and ends the loop.
                r = null;
            }
            if (r == null) break;
            r.run();
        }
    }

    /**
     * Static entry point the inner observer uses to drain its enclosing queue.
     */
    public static final void drainQueue(ResumeTaskQueue q) {
        q.drain();
    }

}
