package app.ui.binding.base;

import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.common.StaticLayoutBinding;

/**
 * The views of the captioned item card (layout l4g) that LyricItemBinder shows; ViewBinderSeven binds them.
 */
public abstract class LyricItemLayoutBinding extends StaticLayoutBinding {
    public final ImageView cover;
    public final TextView title;
    public final TextView body;
    public final TextView caption;
    public final ImageButton close;
    public final FrameLayout group;

    protected LyricItemLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView cover,
            TextView title,
            TextView body,
            TextView caption,
            ImageButton close,
            FrameLayout group) {
        super(bindingComponent, root);
        this.cover = cover;
        this.title = title;
        this.body = body;
        this.caption = caption;
        this.close = close;
        this.group = group;
    }

    public static LyricItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LyricItemLayoutBinding>inflateInternal(inflater, R.layout.l4g, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
