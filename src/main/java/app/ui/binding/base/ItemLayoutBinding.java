/*
 * Declares the base binding for layout R.layout.r71, holding its play, next, previous and title
 * views, and offers static factories that either inflate that layout or bind an existing view to
 * it. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the
 * result to this type.
 */
package app.ui.binding.base;

import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;

public abstract class ItemLayoutBinding extends ViewDataBinding {

    public final ImageView iconPlay;
    public final ImageView iconNext;
    public final ImageView iconPrevious;
    public final TextView titleText;


    public ItemLayoutBinding(Object bindingComponent, View root, int i, 
        ImageView icon_play_pause,
        ImageView icon_skip_next,
        ImageView icon_skip_previous,
        TextView stash
    ) {
        // The int passed through is the count of observable local fields that ViewDataBinding
        // tracks for the subclass.
        super(bindingComponent, root, i);
        // Arguments map in order: icon_play_pause to iconPlay, icon_skip_next to iconNext,
        // icon_skip_previous to iconPrevious and stash to titleText.
        this.iconPlay = icon_play_pause;
        this.iconNext = icon_skip_next;
        this.iconPrevious = icon_skip_previous;
        this.titleText = stash;
    }

    @Deprecated
    public static ItemLayoutBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attach,
            Object bindingComponent) {
        // The cast throws ClassCastException if the binding made for R.layout.r71 is not an
        // ItemLayoutBinding.
        return (ItemLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.r71, root, attach, bindingComponent);
    }

    @Deprecated
    public static ItemLayoutBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // With no parent and attach set to false, the inflated view comes back detached from any
        // hierarchy.
        return (ItemLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.r71, null, false, bindingComponent);
    }

    public static ItemLayoutBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ItemLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attach) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attach, null);
    }

    @Deprecated
    public static ItemLayoutBinding bind(View root, Object bindingComponent) {
        // Binds a view already inflated from R.layout.r71 rather than inflating a new one.
        return (ItemLayoutBinding) ViewDataBinding.bind(bindingComponent,
                root, R.layout.r71);
    }

    public static ItemLayoutBinding bind(View root) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }
}
