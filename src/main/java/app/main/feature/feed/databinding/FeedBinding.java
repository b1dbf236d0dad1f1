package app.main.feature.feed.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.main.ui.feature.databinding.LayoutTabsErrorBinding;

/**
 * Binding of the keyword list page (fu): its title, the pull-to-refresh layout with its list, the
 * empty view and the included error view with its retry button.
 */
public abstract class FeedBinding extends ViewDataBinding {
    public final TextView title;
    public final XSwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final View emptyView;
    public final LayoutTabsErrorBinding errorState;

    protected FeedBinding(Object bindingComponent, View root, int localFieldCount, TextView title, XSwipeRefreshLayout swipeRefresh,
            RecyclerView recyclerView, View emptyView, LayoutTabsErrorBinding errorState) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.errorState = errorState;
    }
}
