package app.widget.binding;

import android.graphics.Rect;

/**
 * The plain card an ad is shown in when its slot names no renderer for a banner.
 */
public final class BannerBinding extends PaddedCard {

    public BannerBinding(Rect padding) {
        super(padding);
    }

    // Kotlin default-arguments constructor: bit 0 of the mask leaves the padding out.
    public BannerBinding(Rect padding, int mask) {
        this((mask & 1) != 0 ? null : padding);
    }
}
