/*
 * A fragment base that builds its view through data binding. getLayoutId returns 0, which in
 * CachedViewFragment's onCreateView selects createEmptyView, and that creates the binding and
 * returns its root. onActivityCreated posts a frame callback that sets this fragment as the
 * binding's lifecycle owner and then calls onBindingReady. It calls initObservers straight away,
 * so initObservers runs before both. Each resume flushes pending bindings and then reports the
 * page as shown, and onDestroyView unbinds and clears the owner.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.vhu.x.NativeBridge;

import kotlin.jvm.internal.Intrinsics;

public abstract class DataBindingFragment<T extends ViewDataBinding> extends BaseFragment2 {
    /**
     * Null until createEmptyView runs; read it through getBinding or test it with isBound.
     */
    public T binding;

    public abstract T createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    /**
     * The frame time is not used; the callback only completes binding setup.
     */
    private static final void initBinding(DataBindingFragment dataBindingFragment, long frameTimeNanos) {
        Intrinsics.checkNotNullParameter(dataBindingFragment, NativeBridge.decodeString(new byte[]{}, 90));
        dataBindingFragment.getBinding().setLifecycleOwner(dataBindingFragment);
        dataBindingFragment.onBindingReady();
    }

    // Binds the lifecycle owner on the next frame
    private final void scheduleInit() {
        DataBindingFragment dataBindingFragment = this;
        // Runs on a later frame, so onBindingReady comes after onActivityCreated and initObservers
        // have returned.
        Choreographer.getInstance().postFrameCallback(frameTimeNanos -> initBinding(dataBindingFragment, frameTimeNanos));
    }

    @Override
    public View createEmptyView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, NativeBridge.decodeString(new byte[]{}, 216));
        setBinding(createBinding(layoutInflater, viewGroup));
        return getBinding().getRoot();
    }

    public final T getBinding() {
        T t = this.binding;
        if (t != null) {
            return t;
        }
        // This throws whenever no binding was set yet, so the following throw is never reached.
        Intrinsics.throwUninitializedPropertyAccessException(NativeBridge.decodeString(new byte[]{}, 253));
        throw null;
    }

    public final T getBinding3() {
        return getBinding();
    }

    public final void setBinding(T t) {
        Intrinsics.checkNotNullParameter(t, NativeBridge.decodeString(new byte[]{}, 81));
        this.binding = t;
    }

    // The host activity, as the pages' timers take it.
    public final android.content.Context getActivityContext() {
        return requireActivity();
    }

    /**
     * Lets callers check for a binding without triggering getBinding's exception.
     */
    public final boolean isBound() {
        return this.binding != null;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        scheduleInit();
        initObservers();
    }

    // Where a page starts observing its data, once its view is there.
    public void initObservers() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Throws here if no binding was ever created for this fragment.
        T viewBinding = getBinding();
        viewBinding.unbind();
        viewBinding.setLifecycleOwner(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies queued binding updates at once, so the view is current before onVisible runs.
        getBinding().executePendingBindings();
        onVisible();
    }

    // The page is on screen again (each resume).
    public void onVisible() {
        onPageShown();
    }

    // The page is on screen (the name the prompt page reports it by).
    public void onPageShown() {
    }

    @Override
    public void onViewReady() {
    }

    @Override
    public void onFirstShow() {
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    public void onBindingReady() {
    }
}
