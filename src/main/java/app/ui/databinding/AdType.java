package app.ui.databinding;

import android.gosctsyd.atqctsapple.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.base.common.StaticLayoutBinding;

/**
 * Binding of the task result page (result_page): the card's icon, its label and main text, and
 * the two buttons, in the container the "tap here" hand is laid over.
 */
public class AdType extends StaticLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.result_icon, 1);
        sViewsWithIds.put(R.id.result_label, 2);
        sViewsWithIds.put(R.id.result_text, 3);
        sViewsWithIds.put(R.id.result_primary, 4);
        sViewsWithIds.put(R.id.result_secondary, 5);
    }

    public final ConstraintLayout container;
    public final ImageView icon;
    public final TextView titleView;
    public final TextView AdViewBuilder;
    public final Button primaryButton;
    public final Button secondaryButton;

    public AdType(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AdType(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.container = (ConstraintLayout) bindings[0];
        this.icon = (ImageView) bindings[1];
        this.titleView = (TextView) bindings[2];
        this.AdViewBuilder = (TextView) bindings[3];
        this.primaryButton = (Button) bindings[4];
        this.secondaryButton = (Button) bindings[5];
    }

    public static AdType inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.result_page, root, attachToRoot);
    }
}
