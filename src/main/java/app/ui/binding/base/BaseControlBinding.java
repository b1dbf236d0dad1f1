package app.ui.binding.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * The views of layout idi, named after their ids; PlayerControlBinding binds them.
 */
public abstract class BaseControlBinding extends ViewDataBinding {
    public final TextView xdd;
    public final ImageButton it1;
    public final ImageView us_;
    public final TextView h1z;
    public final FrameLayout mij;

    protected BaseControlBinding(Object bindingComponent, View root, int localFieldCount,
            TextView xdd,
            ImageButton it1,
            ImageView us_,
            TextView h1z,
            FrameLayout mij) {
        super(bindingComponent, root, localFieldCount);
        this.xdd = xdd;
        this.it1 = it1;
        this.us_ = us_;
        this.h1z = h1z;
        this.mij = mij;
    }
}
