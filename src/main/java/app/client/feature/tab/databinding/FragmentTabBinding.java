package app.client.feature.tab.databinding;

import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the content tab's layout (lxx, tag fragment_tab): the container of the tab's
 * content page (mij) and the view shown when the tab has no content (empty_view).
 */
public abstract class FragmentTabBinding extends ViewDataBinding {
    public final TextView emptyView;
    public final FrameLayout mij;

    protected FragmentTabBinding(Object bindingComponent, View root, int localFieldCount, TextView emptyView, FrameLayout mij) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.mij = mij;
    }

    public static FragmentTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentTabBinding>inflateInternal(inflater, R.layout.lxx, root, attachToRoot, component);
    }

    public static FragmentTabBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabBinding bind(View view, Object component) {
        return (FragmentTabBinding) bind(component, view, R.layout.lxx);
    }
}
