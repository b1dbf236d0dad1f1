package app.feature.bless.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.common.StaticLayoutBinding;

/**
 * Binding of the blessings page (vbe): the back button, the page's title and the blessings.
 */
public abstract class FragmentBlessingBinding extends StaticLayoutBinding {
    public final ImageView backButton;
    public final TextView title;
    public final RecyclerView recyclerView;

    protected FragmentBlessingBinding(Object bindingComponent, View root, ImageView backButton, TextView title,
            RecyclerView recyclerView) {
        super(bindingComponent, root);
        this.backButton = backButton;
        this.title = title;
        this.recyclerView = recyclerView;
    }
}
