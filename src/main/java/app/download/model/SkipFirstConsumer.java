package app.download.model;

import com.bridge.x.NativeBridge;

import java.util.concurrent.atomic.AtomicBoolean;

import events.functions.Consumer2;

import runtime.lang.internal.Preconditions;

/**
 * Ignores the first value it receives and passes every later one to the delegate.
 */
public final class SkipFirstConsumer<T> implements Consumer2<T> {
    private final Consumer2<T> delegate;
    private final AtomicBoolean firstCall;

    public SkipFirstConsumer(Consumer2<T> consumer2) {
        Preconditions.checkNotNull(consumer2, NativeBridge.decodeString(new byte[]{}, 219));
        this.delegate = consumer2;
        this.firstCall = new AtomicBoolean(true);
    }

    @Override
    public void accept(T value) {
        if (this.firstCall.getAndSet(false)) {
            return;
        }
        this.delegate.accept(value);
    }
}
