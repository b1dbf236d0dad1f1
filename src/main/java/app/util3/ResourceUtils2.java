/*
 * Thin wrappers over context.getResources() that fetch colors, strings, drawables and dimensions
 * by resource id.
 */
package app.util3;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ResourceUtils2 {
    public static float getDimensionDp(Context context, int resId){
        // getDimensionPixelSize rounds to whole pixels, so the dp result can differ slightly from
        // the declared value; for example, 10.5dp at density 1.0 comes back as about 11dp.
        return DensityUtils.pxToDp(context, getDimensionPixelSize2(context,resId));
    }
    public static int getColor2(Context context, int resId) {
        return context.getResources().getColor(resId);
    }

    public static int getDimensionPixelSize2(Context context, int resId){
        return context.getResources().getDimensionPixelSize(resId);
    }

    public static String getString7(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    public static Drawable getDrawable2(Context context, int resId) {
        return context.getResources().getDrawable(resId);
    }

    public static String getFormattedString(Context context, int resId, Object... format1) {
        // The varargs are handed on as format arguments for the resource string's placeholders.
        return context.getResources().getString(resId, format1);
    }
}
