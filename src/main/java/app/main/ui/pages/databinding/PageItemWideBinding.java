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
 * Binding of the content list's wide ad item (q14, used by PageItemWideHolder): cover, title,
 * caption, action and close views and the group the ad's media goes into.
 */
public abstract class PageItemWideBinding extends ViewDataBinding {
    public final ImageView cover;
    public final TextView title;
    public final ImageView close;
    public final TextView action;
    public final FrameLayout group;
    public final TextView caption;

    protected PageItemWideBinding(Object bindingComponent, View root, int localFieldCount, ImageView cover, TextView title, ImageView close, TextView action, FrameLayout group, TextView caption) {
        super(bindingComponent, root, localFieldCount);
        this.cover = cover;
        this.title = title;
        this.close = close;
        this.action = action;
        this.group = group;
        this.caption = caption;
    }

    public static PageItemWideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PageItemWideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<PageItemWideBinding>inflateInternal(inflater, R.layout.q14, root, attachToRoot, component);
    }

    public static PageItemWideBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PageItemWideBinding bind(View view, Object component) {
        return (PageItemWideBinding) bind(component, view, R.layout.q14);
    }
}
