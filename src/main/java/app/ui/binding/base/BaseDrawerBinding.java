package app.ui.binding.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.ui.RecyclableImageView;

/**
 * The views of layout n7v, named after their ids (the same views as MainFragmentBinding's layout
 * k1o); DrawerItemBinding binds them.
 */
public abstract class BaseDrawerBinding extends ViewDataBinding {
    public final ImageButton it1;
    public final TextView gu7;
    public final RecyclableImageView qh1;
    public final FrameLayout m11;
    public final TextView jhr;

    protected BaseDrawerBinding(Object bindingComponent, View root, int localFieldCount,
            ImageButton it1,
            TextView gu7,
            RecyclableImageView qh1,
            FrameLayout m11,
            TextView jhr) {
        super(bindingComponent, root, localFieldCount);
        this.it1 = it1;
        this.gu7 = gu7;
        this.qh1 = qh1;
        this.m11 = m11;
        this.jhr = jhr;
    }
}
