package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.base.common.StaticLayoutBinding;

/**
 * Binding that ViewBinderMapper returns for one of its layouts, which binds no view.
 */
public class TvyBinder extends StaticLayoutBinding {
    public TvyBinder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
