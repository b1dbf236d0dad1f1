package app.feature.screens.databinding;

import android.gosctsyd.atqctsapple.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.base.common.StaticLayoutBinding;

/**
 * Binding of the result card (fragment_result_card): on the card, its title, its message and its
 * button; beside it the second button and the container of the ad under the card.
 */
public class FragmentResultCardBinding extends StaticLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.loader_card, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.message_text, 3);
        sViewsWithIds.put(R.id.action_button, 4);
        sViewsWithIds.put(R.id.secondary_button, 5);
        sViewsWithIds.put(R.id.ad_container, 6);
    }

    public final CardView loaderCard;
    public final TextView titleText;
    public final TextView messageText;
    public final Button actionButton;
    public final View secondaryButton;
    public final FrameLayout adContainer;

    public FragmentResultCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentResultCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.loaderCard = (CardView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.messageText = (TextView) bindings[3];
        this.actionButton = (Button) bindings[4];
        this.secondaryButton = (View) bindings[5];
        this.adContainer = (FrameLayout) bindings[6];
    }

    public static FragmentResultCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_result_card, root, attachToRoot);
    }
}
