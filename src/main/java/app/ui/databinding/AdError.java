package app.ui.databinding;

import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the banner card tos_banner_item (app.terms.tos.BannerViewHolder): icon, title, body,
 * cover, caption, close button and the card itself as the group of clickable views.
 */
public abstract class AdError extends ViewDataBinding {
    public final LinearLayout contentContainer;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView bodyText;
    public final ImageView coverImage;
    public final TextView captionText;
    public final ImageView closeButton;

    protected AdError(Object bindingComponent, View root, LinearLayout contentContainer, ImageView iconImage, TextView titleText,
            TextView bodyText, ImageView coverImage, TextView captionText, ImageView closeButton) {
        super(bindingComponent, root, 0);
        this.contentContainer = contentContainer;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.coverImage = coverImage;
        this.captionText = captionText;
        this.closeButton = closeButton;
    }

    public static AdError inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new AdErrorImpl(null, inflater.inflate(R.layout.tos_banner_item, root, attachToRoot));
    }
}
