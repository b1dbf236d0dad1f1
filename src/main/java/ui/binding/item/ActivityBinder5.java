package ui.binding.item;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.base.common.StaticLayoutBinding;

/**
 * Binding that LayoutBinderMapper returns for one of its layouts, which binds no view.
 */
public class ActivityBinder5 extends StaticLayoutBinding {
    public ActivityBinder5(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
