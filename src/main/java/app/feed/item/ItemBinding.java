package app.feed.item;

import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item card of the content list (g16, used by app.ui.adapter2.ItemAdapter): the
 * card's root, icon, title, action container, divider and content container.
 */
public abstract class ItemBinding extends ViewDataBinding {
    public final LinearLayout rootView;
    public final ImageView iconView;
    public final TextView titleView;
    public final FrameLayout actionContainer;
    public final View dividerView;
    public final FrameLayout contentContainer;

    protected ItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootView, ImageView iconView, TextView titleView, FrameLayout actionContainer, View dividerView, FrameLayout contentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.actionContainer = actionContainer;
        this.dividerView = dividerView;
        this.contentContainer = contentContainer;
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemBinding>inflateInternal(inflater, R.layout.g16, root, attachToRoot, component);
    }

    public static ItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBinding bind(View view, Object component) {
        return (ItemBinding) bind(component, view, R.layout.g16);
    }
}
