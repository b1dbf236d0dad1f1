/*
 * Base dialog fragment that builds its view once through the abstract createView and hands the
 * same view back on later onCreateView calls, detaching it from any old parent. Its show overloads
 * do nothing when the fragment is already added, and it offers a lazily created
 * LifecycleDisposable for untilDisposed transformers, the fragment's lifecycle scope, and the host
 * activity's scope when that activity is a BaseActivity.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.vhu.x.NativeBridge;

import app.reactive.lifecycle.LifecycleDisposable;
import app.strings.StringDecoder;
import app.ui.view.ViewUtilsKt;
import kotlin.LazyKt;

import androidx.appcompat.app.AppCompatDialogFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

public abstract class BaseFragment extends AppCompatDialogFragment {
    /**
     * Kotlin's lazy defaults to synchronized initialization, so the LifecycleDisposable is built
     * once, on the first untilDisposed call.
     */
    private final Lazy viewModelInstance$delegate;
    private View viewHolder;
    /**
     * Only read and written through its accessors; this class never sets it itself.
     */
    private boolean viewRemoved;

    public BaseFragment() {
        // Creates the lifecycle helper lazily on first access.
        final class ViewModelInstanceInitializer extends Lambda<LifecycleDisposable>
                implements Function0<LifecycleDisposable> {
            @Override
            public final LifecycleDisposable invoke() {
                return new LifecycleDisposable(BaseFragment.this);
            }

            public ViewModelInstanceInitializer() {
                super(0);
            }
        }
        viewModelInstance$delegate = LazyKt.lazy(new ViewModelInstanceInitializer());
    }

    public abstract View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

    public void onLoadData() {
    }

    public String provideScreenName() {
        return "";
    }

    private final LifecycleDisposable getViewModelInstance() {
        return (LifecycleDisposable) this.viewModelInstance$delegate.getValue();
    }

    public final void setViewHolder(View viewHolder) {
        this.viewHolder = viewHolder;
    }

    public final View getViewHolder() {
        return this.viewHolder;
    }

    public final boolean getViewRemoved() {
        return this.viewRemoved;
    }

    public final void setViewRemoved(boolean z) {
        this.viewRemoved = z;
    }

    @Override
    public int show(FragmentTransaction transaction, String str) {
        Intrinsics.checkNotNullParameter(transaction, StringDecoder.decrypt(new byte[]{}, 38));
        // An already added fragment is not shown again: this method commits nothing and returns 0
        // instead of a commit id.
        if (!isAdded()) {
            return super.show(transaction, str);
        }
        return 0;
    }

    @Override
    public void showNow(FragmentManager manager, String str) {
        Intrinsics.checkNotNullParameter(manager, NativeBridge.decrypt(new byte[]{}, 78));
        // Same guard as above, so a second showNow on an added dialog is a no-op.
        if (!isAdded()) {
            super.showNow(manager, str);
        }
    }

    @Override
    public void show(FragmentManager manager, String str) {
        Intrinsics.checkNotNullParameter(manager, NativeBridge.decrypt(new byte[]{}, 97));
        if (!isAdded()) {
            super.show(manager, str);
        }
    }

    public final CoroutineScope getHostSession() {
        FragmentActivity activity = getActivity();
        // Yields null both when the fragment is detached, since getActivity() is then null, and
        // when the host is another activity type.
        BaseActivity scope = (!(activity instanceof BaseActivity) ? null : (BaseActivity) activity);
        if (scope != null) {
            return scope.getHost();
        }
        return null;
    }

    public final CoroutineScope parentScope() {
        // Tied to the fragment's own lifecycle, not its view's, so coroutines here keep running
        // after the view is destroyed while the fragment stays.
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, NativeBridge.decrypt(new byte[]{}, 184));
        // Reuse the cached view, detaching it from its previous parent first.
        if (this.viewHolder != null) {
            View view = this.viewHolder;
            if (view != null) {
                ViewUtilsKt.removeFromParent(view);
            }
            return this.viewHolder;
        }
        // Only the first call, or one after setViewHolder(null), reaches createView; its result is
        // cached so state built into the view survives view destruction and re-creation.
        View createView = createView(layoutInflater, viewGroup, bundle);
        this.viewHolder = createView;
        return createView;
    }

    public <T> LifecycleDisposable.UntilDisposedTransformer<T> untilDisposed() {
        return getViewModelInstance().untilDisposed();
    }

    // Always ends in a throw.
    public final void bindCallback(Function1 callback) {
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decrypt(new byte[]{}, 105));
        getActivity();
        NativeBridge.decrypt(new byte[]{}, 90);
        Intrinsics.needClassReification();
        throw null;
    }
}
