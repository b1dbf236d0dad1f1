/*
 * An abstract dialog fragment that supplies an AdError bound to its own lifecycle and loads no
 * data.
 */
package app.rx.lifecycle.binding;

public abstract class ZeroValueFactory extends BaseDialogFragment<Integer> {
    @Override
    public LifecycleObservable<Integer> createViewModel() {
        return new AdError(this);
    }

    @Override
    public void onLoadData() {}
}
