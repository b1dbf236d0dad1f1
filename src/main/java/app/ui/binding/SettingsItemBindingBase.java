package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.fontscale.FontScaleMarkView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the settings row (layout ek_), named after their ids; SettingsItemBinding binds them.
 */
public abstract class SettingsItemBindingBase extends ViewDataBinding {
    public final TextView titleText;
    public final ImageButton actionButton;
    public final TextView detailText;
    public final ImageView iconImage;
    public final ImageView indicatorImage;
    public final FontScaleMarkView fontScaleMark;
    public final TextView summaryText;
    public final FrameLayout frameContainer;
    public final ConstraintLayout rootLayout;

    protected SettingsItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView titleText,
            ImageButton actionButton,
            TextView detailText,
            ImageView iconImage,
            ImageView indicatorImage,
            FontScaleMarkView fontScaleMark,
            TextView summaryText,
            FrameLayout frameContainer,
            ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.detailText = detailText;
        this.iconImage = iconImage;
        this.indicatorImage = indicatorImage;
        this.fontScaleMark = fontScaleMark;
        this.summaryText = summaryText;
        this.frameContainer = frameContainer;
        this.rootLayout = rootLayout;
    }
}
