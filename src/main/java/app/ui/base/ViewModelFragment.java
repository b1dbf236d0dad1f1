package app.ui.base;

import android.os.Bundle;

import app.reactive.lifecycle.LifecycleDisposable;
import kotlin.LazyKt;
import app.util.strings.StringDecoder;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class ViewModelFragment extends BaseActivity {

    private final Lazy lazyViewModel;

    public ViewModelFragment() {
        lazyViewModel = LazyKt.lazy(new ViewModelInitializer());
    }

    final class ViewModelInitializer extends Lambda<LifecycleDisposable> implements Function0<LifecycleDisposable> {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final LifecycleDisposable invoke() {
            return new LifecycleDisposable(ViewModelFragment.this);
        }

    }

    private final LifecycleDisposable getViewModel() {
        return (LifecycleDisposable) lazyViewModel.getValue();
    }

    public <T> LifecycleDisposable.UntilDisposedTransformer<T> obtainState() {
        return getViewModel().untilDisposed();
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, StringDecoder.decodeString(new byte[]{}, 142));
        super.onSaveInstanceState(outState);
        // Drop the saved fragment state so fragments are not restored with the activity
        Bundle internalStateBundle = outState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        if (internalStateBundle != null) {
            internalStateBundle.remove("android:support:fragments");
        }
    }

    // A page that has nothing to set up once created.
    @Override
    public void onReady() {
    }

    // The page's coroutine scope (its lifecycle scope).
    public final kotlinx.coroutines.CoroutineScope getCoroutineScope() {
        return getHost();
    }

    // Called once when the page goes away (finishing or destroyed).
    @Override
    public void onCleanUp() {
        onExit();
    }

    public void onExit() {
    }

    // Hooks the out-of-app shells override to switch parts off.
    public void initViews() {
    }

    public void onSetup() {
    }

    public void onLaunchTask() {
    }
}
