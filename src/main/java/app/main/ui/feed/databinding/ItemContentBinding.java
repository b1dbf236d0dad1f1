package app.main.ui.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a content card (item_content): title, cover image and subtitle.
 */
public abstract class ItemContentBinding extends ViewDataBinding {
    public final ImageView coverImage;
    public final TextView subtitleText;
    public final TextView titleText;

    protected ItemContentBinding(Object bindingComponent, View root, int localFieldCount, ImageView coverImage, TextView subtitleText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
