/*
 * Base fragment that inflates its layout with data binding in onCreateView and returns the
 * binding's root as the fragment view. The binding follows the view lifecycle owner rather than
 * the fragment itself, and onDestroyView unbinds it and clears that owner when a binding was set.
 * Subclasses supply the layout id and a view model factory; createViewModel runs on the first
 * getViewModel call and its result is kept for later calls.
 */
package app.autosize.config.base.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.autosize.config.base.BaseFragment;
import app.mvvm.base.BaseViewModel;
import app.strings.codec.core.impl.StringDecoder;
import kotlin.LazyKt;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseBindingFragment<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment {

    public static final Companion Companion;
    public static final String TAG;

    public T binding;

    private final Lazy viewModelDelegate = LazyKt.lazy(new Function0<VM>() {
        @Override
        public final VM invoke() {
            return createViewModel();
        }
    });

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public BaseBindingFragment() {
    }

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        T binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        setBinding(binding);
        // The view lifecycle ends before the fragment's, so layout observers stop when the view is
        // destroyed even if the fragment lives on.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());

        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Skips cleanup when onCreateView never assigned a binding.
        if (binding != null) {
            getBinding().unbind();
            getBinding().setLifecycleOwner(null);
        }
    }

    public abstract VM createViewModel();

    @Override
    public void initView() {
    }

    public final T getBinding() {
        return this.binding;
    }

    public final VM getViewModel() {
        return (VM) this.viewModelDelegate.getValue();
    }

    public final void setBinding(T t) {
        this.binding = t;
    }

    static {
        Companion = new Companion(null);
        TAG = StringDecoder.decode(new byte[]{}, 138);
    }
}
