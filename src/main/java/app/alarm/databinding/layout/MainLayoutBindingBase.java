/*
 * Holds a layout's container, list, title bar binding, three text views and divider, each set once
 * from what the subclass passes in.
 */
package app.alarm.databinding.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.compent.compent_ui.widget.AutoStateInsetView;

import app.ui.dialog.select.binding.TitlebarBindingBase;

public abstract class MainLayoutBindingBase extends ViewDataBinding {

    public final FrameLayout container;
    public final RecyclerView recyclerView;
    public final TitlebarBindingBase itemBinding;
    public final TextView titleText;
    public final TextView actionText;
    public final TextView footerText;
    public final View divider;

    /**
     * Each argument is stored by position and tt becomes titleText, so a subclass must pass views
     * in exactly this order.
     */
    public MainLayoutBindingBase(Object bindingComponent, View view, int localFieldCount, FrameLayout container, AutoStateInsetView extraView, RecyclerView recyclerView, TitlebarBindingBase itemBinding, TextView tt, TextView actionText, TextView footerText, View divider) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.itemBinding = itemBinding;
        this.titleText = tt;
        this.actionText = actionText;
        this.footerText = footerText;
        this.divider = divider;
    }
}
