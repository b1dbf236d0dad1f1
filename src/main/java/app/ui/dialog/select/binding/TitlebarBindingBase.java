/*
 * Holds the icon and title views of the title-bar layout for callers, and they are set once by the
 * concrete binding. The constructor takes the icon before the title, and TitlebarBinding depends
 * on this order when it passes its slots.
 */
package app.ui.dialog.select.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitlebarBindingBase extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleView;

    public TitlebarBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
