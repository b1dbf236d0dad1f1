package app.main.ui.plugin.feed.item.card.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of an action card of the content list (card_action): icon, title and the container of its action.
 */
public abstract class CardActionBinding extends ViewDataBinding {
    public final FrameLayout actionContainer;
    public final ImageView iconView;
    public final TextView titleView;

    protected CardActionBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout actionContainer, ImageView iconView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.actionContainer = actionContainer;
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
