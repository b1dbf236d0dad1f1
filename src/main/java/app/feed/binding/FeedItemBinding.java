package app.feed.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a simple feed item (exb): author, link text and image.
 */
public abstract class FeedItemBinding extends ViewDataBinding {
    public final TextView authorText;
    public final ImageView imageView;
    public final TextView urlText;

    protected FeedItemBinding(Object bindingComponent, View root, int localFieldCount, TextView authorText, ImageView imageView, TextView urlText) {
        super(bindingComponent, root, localFieldCount);
        this.authorText = authorText;
        this.imageView = imageView;
        this.urlText = urlText;
    }
}
