package app.cache.files;

import android.content.res.Resources;

/**
 * Converts dp values to pixels with the display density.
 */
public final class DensityUnits {

    public static final DensityUnits INSTANCE = new DensityUnits();
    public static final DensityUnits instance = INSTANCE;

    private DensityUnits() {
    }

    public final int toPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public final int dpToPx(float dp) {
        return toPx(dp);
    }

    public final int toPixels(float dp) {
        return toPx(dp);
    }
}
