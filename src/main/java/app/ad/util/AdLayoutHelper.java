package app.ad.util;

import android.content.res.Resources;

/**
 * The width a template ad is laid out in when its request names none: the screen's width.
 */
public final class AdLayoutHelper {
    private AdLayoutHelper() {
    }

    public static int loadLayoutWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
