package app.core.binding.layouts;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.base.common.StaticLayoutBinding;

/**
 * Binding that DataBinderMapperImpl2 returns for one of its layouts, which binds no view.
 */
public class AdInstance extends StaticLayoutBinding {
    public AdInstance(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
