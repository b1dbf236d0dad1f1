package app.binding.mapper.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.base.common.StaticLayoutBinding;

/**
 * Binding that ViewBinderMapper returns for one of its layouts, which binds no view.
 */
public class C7rBinder extends StaticLayoutBinding {
    public C7rBinder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
