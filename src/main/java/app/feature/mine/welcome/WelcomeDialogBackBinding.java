package app.feature.mine.welcome;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.base.common.StaticLayoutBinding;

/**
 * Binding that MineDataBinderMapper returns for one of its layouts, which binds no view.
 */
public class WelcomeDialogBackBinding extends StaticLayoutBinding {
    public WelcomeDialogBackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
