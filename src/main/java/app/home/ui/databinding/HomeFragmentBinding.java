package app.home.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the "Mine" page layout (gis, tag bigfront_v_home_fragment): the menu list.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected HomeFragmentBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
