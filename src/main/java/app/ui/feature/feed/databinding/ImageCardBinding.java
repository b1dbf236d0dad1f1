package app.ui.feature.feed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of an image card (item_image_card): title, subtitle and a row of three images (tags).
 */
public abstract class ImageCardBinding extends ViewDataBinding {
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final TextView subtitle;
    public final LinearLayout tags;
    public final TextView title;

    protected ImageCardBinding(Object bindingComponent, View root, int localFieldCount, ImageView image1, ImageView image2, ImageView image3, TextView subtitle, LinearLayout tags, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.subtitle = subtitle;
        this.tags = tags;
        this.title = title;
    }
}
