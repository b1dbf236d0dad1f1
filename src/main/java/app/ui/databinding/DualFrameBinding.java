/*
 * Abstract data-binding class for the binding_dual_frame layout, exposing its two FrameLayout
 * children as final fields. All static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.binding_dual_frame, and
 * the short overloads forward a null component to the deprecated ones. A concrete subclass such as
 * DualFrameBindingImpl fills the fields from the mapped views.
 */
package app.ui.databinding;

import android.client.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DualFrameBinding extends ViewDataBinding {
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;

    /**
     * The int is the local observable-field count passed to ViewDataBinding; the shown subclass
     * passes 0.
     */
    public DualFrameBinding(Object obj, View view, int i, FrameLayout frameLayout, FrameLayout frameLayout2) {
        super(obj, view, i);
        this.firstFrame = frameLayout;
        this.secondFrame = frameLayout2;
    }

    public static DualFrameBinding inflate(LayoutInflater layoutInflater) {
        // the default component is read, but null is passed on
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    /**
     * With z true the inflated root is attached to viewGroup; with z false viewGroup only supplies
     * layout parameters for the root.
     */
    public static DualFrameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // the default component is read, but null is passed on
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static DualFrameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (DualFrameBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.binding_dual_frame, viewGroup, z, obj);
    }

    @Deprecated
    public static DualFrameBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Null parent and false attach: the root gets no parent layout parameters and stays
        // detached until the caller adds it.
        return (DualFrameBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.binding_dual_frame, null, false, obj);
    }

    public static DualFrameBinding bind(View view) {
        // the default component is read, but null is passed on
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @Deprecated
    public static DualFrameBinding bind(View view, Object obj) {
        // Wraps an already inflated hierarchy instead of inflating one; the view is expected to be
        // the root of binding_dual_frame.
        return (DualFrameBinding) ViewDataBinding.bind(obj, view, R.layout.binding_dual_frame);
    }
}
