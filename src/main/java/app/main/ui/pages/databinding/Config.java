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
 * Binding of the content list's ad item (t_x, used by PageItemHolder): cover, title, caption,
 * action and close views and the group the ad's media goes into.
 */
public abstract class Config extends ViewDataBinding {
    public final ImageView cover;
    public final TextView title;
    public final ImageView close;
    public final TextView action;
    public final FrameLayout group;
    public final TextView caption;

    protected Config(Object bindingComponent, View root, int localFieldCount, ImageView cover, TextView title, ImageView close, TextView action, FrameLayout group, TextView caption) {
        super(bindingComponent, root, localFieldCount);
        this.cover = cover;
        this.title = title;
        this.close = close;
        this.action = action;
        this.group = group;
        this.caption = caption;
    }

    public static Config inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Config inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<Config>inflateInternal(inflater, R.layout.t_x, root, attachToRoot, component);
    }

    public static Config bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Config bind(View view, Object component) {
        return (Config) bind(component, view, R.layout.t_x);
    }
}
