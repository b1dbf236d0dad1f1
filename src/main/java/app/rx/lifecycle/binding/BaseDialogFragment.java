package app.rx.lifecycle.binding;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * A dialog whose result goes out through its view model (a LifecycleObservable made for it when
 * it is created, disposed with it); the data is loaded when it is created.
 */
public abstract class BaseDialogFragment<T> extends AppCompatDialogFragment {
    private LifecycleObservable<T> viewModel;

    public abstract LifecycleObservable<T> createViewModel();

    public abstract void onLoadData();

    public final LifecycleObservable<T> getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();
        onLoadData();
    }
}
