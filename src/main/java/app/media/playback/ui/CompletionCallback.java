package app.media.playback.ui;

import java.util.concurrent.atomic.AtomicInteger;

import app.download.model.ValueConsumer;

/**
 * Counts one result down on the shared counter, then runs the completion check.
 */
public final class CompletionCallback<T> implements ValueConsumer<Boolean> {
    public final AtomicInteger counter;
    public final Runnable done;

    @Override
    public final void accept(Boolean value) {
        this.counter.decrementAndGet();
        this.done.run();
    }

    public CompletionCallback(AtomicInteger counter, Runnable done) {
        this.counter = counter;
        this.done = done;
    }
}
