package app.main.feature.content.databinding;

import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the feed list page (fragment_feed_list, tag fragment_feed_list): the pull-to-refresh
 * layout, its list and the included empty/retry view.
 */
public abstract class MenuItemBinding extends ViewDataBinding {
    public final FeedEmptyBinding emptyLayout;
    public final RecyclerView recyclerView;
    public final XSwipeRefreshLayout refreshLayout;

    protected MenuItemBinding(Object bindingComponent, View root, int localFieldCount, FeedEmptyBinding emptyLayout, RecyclerView recyclerView, XSwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
