package app.observe.live.data.observer.wrapper;

import androidx.lifecycle.Observer;

/**
 * An observer that passes on the changes of a value after the one it is first given: the value at
 * the time it starts to follow (the state the app started in) is not a change.
 */
public final class ConfigListener<T> implements Observer<T> {
    private final Observer<T> observer;
    private boolean first = true;

    public ConfigListener(Observer<T> observer) {
        this.observer = observer;
    }

    @Override
    public void onChanged(T value) {
        if (first) {
            first = false;
            return;
        }
        observer.onChanged(value);
    }
}
