/*
 * A ResultCallback that also exposes a current value through getValue.
 */
package app.ui.base;

public abstract class ValueObserver<T> implements ResultCallback {
    public abstract T getValue();

    @Override
    public abstract void onError(Object obj);

    @Override
    public abstract void onSuccess(Object obj);
}
