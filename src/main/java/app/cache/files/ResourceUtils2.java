/*
 * Wraps lookups on the application's Resources, fetched from AppHolder.instance's context on each
 * call, so that a failed lookup is printed and turned into a fallback value instead of
 * propagating.
 */
package app.cache.files;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class ResourceUtils2 {

    public static final ResourceUtils2 INSTANCE = new ResourceUtils2();

    private final Resources getResources() {
        return AppHolder.instance.getContext().getResources();
    }

    /**
     * Returns 0.0 when the lookup throws, so callers cannot tell a missing dimension from a real
     * zero.
     */
    public final float getDimension2(int id) {
        float dimension;
        try {
            dimension = getResources().getDimension(id);
        } catch (Exception e) {
            e.printStackTrace();
            dimension = 0.0F;
        }
        return dimension;
    }

    /**
     * API 23 and above use the overload that takes a theme, passed as null; -1 on failure is ARGB
     * 0xFFFFFFFF, opaque white, so it cannot be told apart from a real white.
     */
    public final int getColor(int id) {
        int color;
        try {
            Resources resources = getResources();
            color = Build.VERSION.SDK_INT >= 23 ? resources.getColor(id, null) : resources.getColor(id);
        } catch (Exception e) {
            e.printStackTrace();
            color = -1;
        }
        return color;
    }

    /**
     * Returns null on failure; a null theme means no theme attributes are resolved.
     */
    public final Drawable getDrawable3(int id) {
        Drawable drawable = null;
        try {
            drawable = getResources().getDrawable(id, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drawable;
    }

    /**
     * getString8 and getText4 both return null on failure; getText keeps styling spans that
     * getString drops.
     */
    public final String getString8(int id) {
        String string;
        try {
            string = getResources().getString(id);
        } catch (Exception e) {
            e.printStackTrace();
            string = null;
        }
        return string;
    }

    public final CharSequence getText4(int id) {
        CharSequence text;
        try {
            text = getResources().getText(id);
        } catch (Exception e) {
            e.printStackTrace();
            text = null;
        }
        return text;
    }

    private ResourceUtils2() {
    }
}
