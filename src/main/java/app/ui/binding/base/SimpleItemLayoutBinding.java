package app.ui.binding.base;

import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the simple item card (layout i_1) that SimpleItemBinder shows; PlayerViewBinding binds them.
 */
public abstract class SimpleItemLayoutBinding extends ViewDataBinding {
    public final ImageButton close;
    public final FrameLayout group;
    public final ImageView cover;
    public final ConstraintLayout rootLayout;

    protected SimpleItemLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            ImageButton close,
            FrameLayout group,
            ImageView cover,
            ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.close = close;
        this.group = group;
        this.cover = cover;
        this.rootLayout = rootLayout;
    }

    public static SimpleItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SimpleItemLayoutBinding>inflateInternal(inflater, R.layout.i_1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
