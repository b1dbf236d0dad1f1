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

/**
 * Binds the captioned item card (layout l4g): cover, title, body, caption, close and group.
 */
public class ViewBinderSeven extends LyricItemLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wre, 1);
        sViewsWithIds.put(R.id.gu7, 2);
        sViewsWithIds.put(R.id.jhr, 3);
        sViewsWithIds.put(R.id.t1h, 4);
        sViewsWithIds.put(R.id.it1, 5);
        sViewsWithIds.put(R.id.mij, 6);
    }

    public ViewBinderSeven(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewBinderSeven(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ImageButton) bindings[5]
                , (FrameLayout) bindings[6]);
    }
}
