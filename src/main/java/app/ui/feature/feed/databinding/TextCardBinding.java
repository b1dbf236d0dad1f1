package app.ui.feature.feed.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a text card (item_text_card): title, description and link.
 */
public abstract class TextCardBinding extends ViewDataBinding {
    public final TextView description;
    public final TextView title;
    public final TextView url;

    protected TextCardBinding(Object bindingComponent, View root, int localFieldCount, TextView description, TextView title, TextView url) {
        super(bindingComponent, root, localFieldCount);
        this.description = description;
        this.title = title;
        this.url = url;
    }
}
