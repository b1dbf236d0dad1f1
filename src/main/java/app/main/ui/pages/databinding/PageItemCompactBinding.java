package app.main.ui.pages.databinding;

import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the content list's compact ad item (i47, used by PageItemCompactHolder): cover,
 * title, caption, action and close views and the group the ad's media goes into.
 */
public abstract class PageItemCompactBinding extends ViewDataBinding {
    public final ImageView cover;
    public final TextView title;
    public final ImageView close;
    public final TextView action;
    public final FrameLayout group;
    public final TextView caption;

    protected PageItemCompactBinding(Object bindingComponent, View root, int localFieldCount, ImageView cover, TextView title, ImageView close, TextView action, FrameLayout group, TextView caption) {
        super(bindingComponent, root, localFieldCount);
        this.cover = cover;
        this.title = title;
        this.close = close;
        this.action = action;
        this.group = group;
        this.caption = caption;
    }

    public static PageItemCompactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PageItemCompactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<PageItemCompactBinding>inflateInternal(inflater, R.layout.i47, root, attachToRoot, component);
    }

    public static PageItemCompactBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PageItemCompactBinding bind(View view, Object component) {
        return (PageItemCompactBinding) bind(component, view, R.layout.i47);
    }
}
