/*
 * Base activity that builds its screen through data binding and gives subclasses a view model
 * created on demand. bindContent inflates getLayoutId into the content view, stores the binding
 * and ties it to this activity's lifecycle; onDestroy later unbinds it. createViewModel runs on
 * the first getViewModel call, and later calls reuse that result.
 */
package app.autosize.config.base.binding;

import app.autosize.config.base.BaseActivity;
import app.mvvm.base.BaseViewModel;
import kotlin.LazyKt;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public abstract class BaseBindingActivity<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {

    public T binding;

    private final Lazy viewModelDelegate = LazyKt.lazy(new Function0<VM>() {
        @Override
        public final VM invoke() {
            return createViewModel();
        }
    });

    public BaseBindingActivity() {
    }

    public abstract int getLayoutId();

    public abstract VM createViewModel();


    public final VM getViewModel() {
        return (VM) this.viewModelDelegate.getValue();
    }

    @Override
    public void bindContent() {
        T binding = DataBindingUtil.setContentView(this, getLayoutId());
        setBinding(binding);
        // With a lifecycle owner set, LiveData bound in the layout updates only while the activity
        // is started.
        getBinding().setLifecycleOwner(this);
    }

    public final T getBinding() {
        return this.binding;
    }

    public final void setBinding(T t) {
        this.binding = t;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on bindContent having run earlier, since the binding field is only assigned
        // there.
        getBinding().unbind();
        getBinding().setLifecycleOwner(null);
    }

    @Override
    public void initView() {
    }
}
