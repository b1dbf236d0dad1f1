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
import app.util.LazyFactory;

import oOoOoo.o0Oo0OO.oo00o0o0.o0O0o0OO_2;

import oOoOoo.oOooo0o0.oo00o0o0.O00Oo0O0;
import oOoOoo.oOooo0o0.oo00o0o0.o0O0oooo;

import oOoo0o0O.ooo0O0oo;
import oOoo0o0O.o0Oo.o0Oo0OO.oo00o0o0;
import oOoo0o0O.o0Oo.o0Oo0OO.oooo0oOO_2;
import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;
import oOoo0o0O.o0Oo.oo0ooOo0.oOoOo0OO_2;

import oooOOo0o.oo00o0o0.oOOooOoO;

public abstract class BaseFragment extends o0O0o0OO_2 {
    private final ooo0O0oo viewModelInstance$delegate;
    private View viewHolder;
    private boolean viewRemoved;

    public BaseFragment() {
        // Creates the lifecycle helper lazily on first access.
        final class ViewModelInstanceInitializer extends oOoOo0OO_2<LifecycleDisposable>
                implements oo00o0o0<LifecycleDisposable> {
            @Override
            public final LifecycleDisposable invoke() {
                return new LifecycleDisposable(BaseFragment.this);
            }

            public ViewModelInstanceInitializer() {
                super(0);
            }
        }
        viewModelInstance$delegate = LazyFactory.lazy(new ViewModelInstanceInitializer());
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
    public int show(o0O0oooo transaction, String str) {
        o0O00O0o_2.ooooooO0(transaction, StringDecoder.decrypt(new byte[]{}, 38));
        if (!isAdded()) {
            return super.show(transaction, str);
        }
        return 0;
    }

    @Override
    public void showNow(O00Oo0O0 manager, String str) {
        o0O00O0o_2.ooooooO0(manager, NativeBridge.decrypt(new byte[]{}, 78));
        if (!isAdded()) {
            super.showNow(manager, str);
        }
    }

    @Override
    public void show(O00Oo0O0 manager, String str) {
        o0O00O0o_2.ooooooO0(manager, NativeBridge.decrypt(new byte[]{}, 97));
        if (!isAdded()) {
            super.show(manager, str);
        }
    }

    public final oOOooOoO getHostSession() {
        FragmentActivity activity = getActivity();
        Scope scope = (!(activity instanceof BaseActivity) ? null : (BaseActivity) activity);
        if (scope != null) {
            return scope.getScope();
        }
        return null;
    }

    public final oOOooOoO parentScope() {
        return oOoOoo.oOoo0o0O.oOoo0o0O_2.oo00o0o0(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        o0O00O0o_2.ooooooO0(layoutInflater, NativeBridge.decrypt(new byte[]{}, 184));
        // Reuse the cached view, detaching it from its previous parent first.
        if (this.viewHolder != null) {
            View view = this.viewHolder;
            if (view != null) {
                ViewUtilsKt.removeFromParent(view);
            }
            return this.viewHolder;
        }
        View createView = createView(layoutInflater, viewGroup, bundle);
        this.viewHolder = createView;
        return createView;
    }

    public <T> LifecycleDisposable.UntilDisposedTransformer<T> untilDisposed() {
        return getViewModelInstance().untilDisposed();
    }

    // Always ends in a throw.
    public final void bindCallback(oooo0oOO_2 callback) {
        o0O00O0o_2.ooooooO0(callback, StringDecoder.decrypt(new byte[]{}, 105));
        getActivity();
        NativeBridge.decrypt(new byte[]{}, 90);
        o0O00O0o_2.o0oO0Oo0();
        throw null;
    }
}
