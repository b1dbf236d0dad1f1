package app.databinding;

import android.gosctsyd.atqctsapple.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.base.common.StaticLayoutBinding;

/**
 * Binding of the result dialog (result_dialog): the card's title and subtitle, the entry at hand with
 * its icon and label, and the button, in the layout the "tap here" hand is laid over.
 */
public class MenuItemBinding extends StaticLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.subtitle_text, 2);
        sViewsWithIds.put(R.id.icon_image, 3);
        sViewsWithIds.put(R.id.label_text, 4);
        sViewsWithIds.put(R.id.right_button, 5);
    }

    public final FrameLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final TextView labelText;
    public final Button rightButton;

    public MenuItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.contentLayout = (FrameLayout) bindings[0];
        this.titleText = (TextView) bindings[1];
        this.subtitleText = (TextView) bindings[2];
        this.iconImage = (ImageView) bindings[3];
        this.labelText = (TextView) bindings[4];
        this.rightButton = (Button) bindings[5];
    }

    public static MenuItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.result_dialog, root, attachToRoot);
    }
}
