package app.main.ui.plugin.feed.item.card.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a title card of the content list (card_title): its title and the container of its content.
 */
public abstract class CardTitleBinding extends ViewDataBinding {
    public final FrameLayout contentContainer;
    public final TextView titleView;

    protected CardTitleBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout contentContainer, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.contentContainer = contentContainer;
        this.titleView = titleView;
    }
}
