/*
 * Abstract data-binding class for the binding_linear_toolbar layout, exposing its root
 * LinearLayout and its Toolbar as final fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.binding_linear_toolbar,
 * and the short overloads forward a null component to the deprecated ones.
 * LinearToolbarBindingImpl fills both fields from the mapped views.
 */
package app.ui.databinding;

import android.client.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class LinearToolbarBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final Toolbar toolbar;

    /**
     * The int is the local observable-field count passed to ViewDataBinding;
     * LinearToolbarBindingImpl passes 0.
     */
    public LinearToolbarBinding(Object obj, View view, int i, LinearLayout linearLayout, Toolbar toolbar2) {
        super(obj, view, i);
        this.container = linearLayout;
        this.toolbar = toolbar2;
    }

    public static LinearToolbarBinding inflate(LayoutInflater layoutInflater) {
        // the default component is read, but null is passed on
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    /**
     * With z true the inflated root is attached to viewGroup; with z false viewGroup only supplies
     * layout parameters.
     */
    public static LinearToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // the default component is read, but null is passed on
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static LinearToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (LinearToolbarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.binding_linear_toolbar, viewGroup, z, obj);
    }

    @Deprecated
    public static LinearToolbarBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Null parent and false attach: the root gets no parent layout parameters and stays
        // detached until the caller adds it.
        return (LinearToolbarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.binding_linear_toolbar, null, false, obj);
    }

    public static LinearToolbarBinding bind(View view) {
        // the default component is read, but null is passed on
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @Deprecated
    public static LinearToolbarBinding bind(View view, Object obj) {
        // Wraps an already inflated hierarchy; the view is expected to be the root of
        // binding_linear_toolbar.
        return (LinearToolbarBinding) ViewDataBinding.bind(obj, view, R.layout.binding_linear_toolbar);
    }
}
