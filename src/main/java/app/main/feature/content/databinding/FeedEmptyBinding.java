package app.main.feature.content.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the feed list's empty/retry view (layout_feed_empty, tag layout_feed_empty),
 * included in fragment_feed_list as empty_layout.
 */
public abstract class FeedEmptyBinding extends ViewDataBinding {
    public final TextView emptyView;

    protected FeedEmptyBinding(Object bindingComponent, View root, int localFieldCount, TextView emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
    }
}
