package app.module.feature.databinding.impl;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.base.common.StaticLayoutBinding;

/**
 * Binding that DataBinderMapperImpl2 returns for one of its layouts, which binds no view.
 */
public class LayoutBinding10 extends StaticLayoutBinding {
    public LayoutBinding10(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
