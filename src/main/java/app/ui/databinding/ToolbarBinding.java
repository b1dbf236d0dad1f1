/*
 * Abstract data-binding class for the binding_toolbar layout, whose root is a Toolbar exposed as a
 * final field. All static inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.binding_toolbar, and the short overloads forward a null
 * component to the deprecated ones.
 */
package app.ui.databinding;

import android.client.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    /**
     * The int is the local observable-field count passed to ViewDataBinding; ToolbarBindingImpl
     * passes 0.
     */
    public ToolbarBinding(Object obj, View view, int i, Toolbar toolbar2) {
        super(obj, view, i);
        this.toolbar = toolbar2;
    }

    public static ToolbarBinding inflate(LayoutInflater layoutInflater) {
        // the default component is read, but null is passed on
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    /**
     * With z true the inflated toolbar is attached to viewGroup; with z false viewGroup only
     * supplies layout parameters.
     */
    public static ToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // the default component is read, but null is passed on
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ToolbarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.binding_toolbar, viewGroup, z, obj);
    }

    @Deprecated
    public static ToolbarBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Null parent and false attach: the toolbar gets no parent layout parameters and stays
        // detached until the caller adds it.
        return (ToolbarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.binding_toolbar, null, false, obj);
    }

    public static ToolbarBinding bind(View view) {
        // the default component is read, but null is passed on
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @Deprecated
    public static ToolbarBinding bind(View view, Object obj) {
        // Wraps an already inflated view; it is expected to be the root Toolbar of
        // binding_toolbar.
        return (ToolbarBinding) ViewDataBinding.bind(obj, view, R.layout.binding_toolbar);
    }
}
