/*
 * A lifecycle-bound integer result stream whose fallback value, used when the target already
 * exists, is 0.
 */
package app.rx.lifecycle.binding;

import androidx.lifecycle.LifecycleOwner;

public final class AdError extends LifecycleObservable<Integer> {
    public AdError() {
    }

    public AdError(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    public Integer defaultValue() {
        return 0;
    }
}
