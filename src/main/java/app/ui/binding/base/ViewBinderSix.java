package app.ui.binding.base;

import android.gosctsyd.atqctsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binds the animated item card (layout jz2): animation, cover, title, body, icon, close and group.
 */
public class ViewBinderSix extends AnimatedItemLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xp6, 1);
        sViewsWithIds.put(R.id.wre, 2);
        sViewsWithIds.put(R.id.gu7, 3);
        sViewsWithIds.put(R.id.jhr, 4);
        sViewsWithIds.put(R.id.qh1, 5);
        sViewsWithIds.put(R.id.it1, 6);
        sViewsWithIds.put(R.id.mij, 7);
    }

    public ViewBinderSix(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewBinderSix(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageButton) bindings[6]
                , (FrameLayout) bindings[7]);
    }
}
