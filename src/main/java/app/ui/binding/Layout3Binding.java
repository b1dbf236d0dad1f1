package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.base.common.StaticLayoutBinding;

/**
 * Binding that DataBinderMapperImpl2 returns for one of its layouts, which binds no view.
 */
public class Layout3Binding extends StaticLayoutBinding {
    public Layout3Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
