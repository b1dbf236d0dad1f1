package app.main.ui.feature.databinding;

import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the content list page's layout (fragment_tabs): the channel tabs over their pager,
 * the loading view and the error view with its retry button.
 */
public abstract class AdRequest extends ViewDataBinding {
    public final LayoutTabsErrorBinding errorLayout;
    public final ProgressBar loadingView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    protected AdRequest(Object bindingComponent, View root, int localFieldCount, LayoutTabsErrorBinding errorLayout,
            ProgressBar loadingView, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.errorLayout = errorLayout;
        this.loadingView = loadingView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static AdRequest inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AdRequest inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<AdRequest>inflateInternal(inflater, R.layout.fragment_tabs, root, attachToRoot, component);
    }

    public static AdRequest bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdRequest bind(View view, Object component) {
        return (AdRequest) bind(component, view, R.layout.fragment_tabs);
    }
}
