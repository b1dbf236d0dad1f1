package core.ads;

import androidx.lifecycle.MutableLiveData;

/**
 * The text-size setting the content pages follow: a level (0 regular, 1 large, 2 extra large; the
 * content SDK's font sizes are chosen from it) and its position on the text-size bar, published
 * through {@link #progress}. SessionConfig.withProgress(level) moves the bar to a level.
 */
public final class Ads {

    public static final Ads COMPANION = new Ads();

    /** The position of the text-size bar; unset until a level was chosen. */
    public final MutableLiveData<Float> progress = new MutableLiveData<>();

    private Ads() {
    }

    public static Ads getInstance() {
        return COMPANION;
    }

    /** The bar position of a level: one mark per level. */
    public float progressFor(int level) {
        return (float) level;
    }

    /** The level the bar stands at (0 while none was chosen). */
    public int getLimit() {
        Float value = progress.getValue();
        return value == null ? 0 : Math.round(value);
    }
}
