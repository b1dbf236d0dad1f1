package app.base.common.core.ui.task.pending;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Hands a step's result on to the suspended caller once; later results are dropped, as a
 * continuation may be resumed only once.
 */
public final class ContinuationWrapper implements Continuation<Boolean> {
    private final Continuation<? super Boolean> delegate;
    private final AtomicBoolean resumed = new AtomicBoolean(false);

    public ContinuationWrapper(Continuation<? super Boolean> delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        if (resumed.compareAndSet(false, true)) {
            delegate.resumeWith(result);
        }
    }
}
