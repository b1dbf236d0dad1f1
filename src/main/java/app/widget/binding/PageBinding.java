package app.widget.binding;

import android.graphics.Rect;

/**
 * The plain card an ad is shown in when its slot names no renderer for a full page.
 */
public final class PageBinding extends PaddedCard {

    public PageBinding(Rect padding) {
        super(padding);
    }

    // Kotlin default-arguments constructor: bit 0 of the mask leaves the padding out.
    public PageBinding(Rect padding, int mask) {
        this((mask & 1) != 0 ? null : padding);
    }
}
