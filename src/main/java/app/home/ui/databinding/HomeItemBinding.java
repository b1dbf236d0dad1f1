package app.home.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a "Mine" menu row (qmp, tag bigfront_v_home_adapter): icon, title, subtitle and the
 * edition text of the version row.
 */
public abstract class HomeItemBinding extends ViewDataBinding {
    public final ImageView ivImage;
    public final TextView tvEdition;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    protected HomeItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivImage, TextView tvEdition, TextView tvSubtitle, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivImage = ivImage;
        this.tvEdition = tvEdition;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }
}
