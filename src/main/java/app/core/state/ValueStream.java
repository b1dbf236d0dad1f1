package app.core.state;

import androidx.lifecycle.Observer;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A value that can be read at any time and followed: a collector gets the current value at once
 * (when there is one) and every value set after it.
 */
public final class ValueStream<T> {
    private final CopyOnWriteArrayList<Observer<? super T>> collectors = new CopyOnWriteArrayList<>();
    private volatile T value;

    public ValueStream() {
    }

    public ValueStream(T initial) {
        this.value = initial;
    }

    public final T getValue() {
        return this.value;
    }

    // Stores the value and hands it to every collector when it differs from the one held.
    public final void setValue(T newValue) {
        T old = this.value;
        this.value = newValue;
        if (old == null ? newValue == null : old.equals(newValue)) {
            return;
        }
        for (Observer<? super T> collector : this.collectors) {
            collector.onChanged(newValue);
        }
    }

    public final void collect(Observer<? super T> collector) {
        this.collectors.add(collector);
        T current = this.value;
        if (current != null) {
            collector.onChanged(current);
        }
    }

    // Follows the value as collect does.
    public final void observe(Observer<? super T> collector) {
        collect(collector);
    }
}
