/*
 * Wraps a consumer so that the first value delivered is dropped and each later value is forwarded
 * to it unchanged.
 */
package app.download.model;

import com.bridge.x.NativeBridge;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.core.util.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores the first value it receives and passes every later one to the delegate.
 */
public final class SkipFirstConsumer<T> implements Consumer<T> {
    private final Consumer<T> delegate;
    private final AtomicBoolean firstCall;

    public SkipFirstConsumer(Consumer<T> consumer2) {
        Intrinsics.checkNotNullParameter(consumer2, NativeBridge.decodeString(new byte[]{}, 219));
        this.delegate = consumer2;
        this.firstCall = new AtomicBoolean(true);
    }

    @Override
    public void accept(T value) {
        // getAndSet swaps true for false atomically, so even when accept runs on several threads
        // at once only one call sees true and is dropped.
        if (this.firstCall.getAndSet(false)) {
            return;
        }
        this.delegate.accept(value);
    }
}
