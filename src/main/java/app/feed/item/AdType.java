package app.feed.item;

import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the panel item of the content list's cards (vtj, used by app.ui.adapter2.PanelAdapter):
 * the header container (its action container) and the footer container (its content container).
 */
public abstract class AdType extends ViewDataBinding {
    public final FrameLayout footerContainer;
    public final FrameLayout headerContainer;

    protected AdType(Object bindingComponent, View root, int localFieldCount, FrameLayout footerContainer, FrameLayout headerContainer) {
        super(bindingComponent, root, localFieldCount);
        this.footerContainer = footerContainer;
        this.headerContainer = headerContainer;
    }

    public static AdType inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AdType inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<AdType>inflateInternal(inflater, R.layout.vtj, root, attachToRoot, component);
    }

    public static AdType bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdType bind(View view, Object component) {
        return (AdType) bind(component, view, R.layout.vtj);
    }
}
