package ui.binding.item;

import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the lazy tab frame (summary_item): its title bar, the container of the tab's page, and
 * the loading, empty and message views shown until the page is there.
 */
public abstract class SummaryItemBinding extends ViewDataBinding {
    public final View titleLayout;
    public final FrameLayout container;
    public final View loadingView;
    public final View emptyView;
    public final TextView messageText;

    protected SummaryItemBinding(Object bindingComponent, View root, int localFieldCount, View titleLayout, FrameLayout container,
            View loadingView, View emptyView, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.titleLayout = titleLayout;
        this.container = container;
        this.loadingView = loadingView;
        this.emptyView = emptyView;
        this.messageText = messageText;
    }

    public static SummaryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.summary_item, root, attachToRoot);
    }
}
