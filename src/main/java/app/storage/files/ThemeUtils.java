/*
 * Resolves accent, secondary and text colors from the current theme, with resolveAttrResId as the
 * shared first step. Each color getter asks the theme for an attribute's resource id and, when
 * that id is 0, falls back to a fixed color parsed from a string. getColorRes returns a color
 * resource id instead, falling back to R.color.defaultAccentColor.
 */
package app.storage.files;

import android.content.Context;
import android.hostapp.app.R;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.vhu.x.NativeBridge;

import app.security.text.codec.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeUtils {
    public static final ThemeUtils INSTANCE = new ThemeUtils();

    private ThemeUtils() {
    }

    /**
     * Reference following is on, so resourceId is nonzero only when the attribute ends in a
     * resource reference; an attribute missing from the theme, or one holding an inline literal
     * value, leaves it at 0.
     */
    public static final int resolveAttrResId(Context context, int attr) {
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 63));
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.resourceId;
    }

    /**
     * Returns a resource id rather than a color value, so callers still have to resolve it, for
     * example with ContextCompat.getColor.
     */
    public static final int getColorRes(final Context context) {
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 23));
        int resolveAttrResId = resolveAttrResId(context, R.attr.themeAccentColor);
        return resolveAttrResId == 0 ? R.color.defaultAccentColor : resolveAttrResId;
    }

    public static final int getAccentColor(final Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 83));
        // The attribute is resolved twice, once for the test and again for the lookup, and the
        // fallback string is parsed on each call where the theme gives 0.
        return resolveAttrResId(context, R.attr.themeAccentColor) != 0 ? ContextCompat.getColor(context, resolveAttrResId(context, R.attr.themeAccentColor)) : Color.parseColor(StringDecoder.decode(new byte[]{}, 66));
    }

    public static final int getSecondaryColor(final Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 167));
        // Same pattern as getAccentColor, with the secondary attribute and its own fallback
        // string.
        return resolveAttrResId(context, R.attr.themeSecondaryColor) != 0 ? ContextCompat.getColor(context, resolveAttrResId(context, R.attr.themeSecondaryColor)) : Color.parseColor(StringDecoder.decode(new byte[]{}, 0));
    }

    public static final int getTextColor(final Context context) {
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 232));
        // Same pattern again for the text color attribute and its fallback string.
        return resolveAttrResId(context, R.attr.themeTextColor) != 0 ? ContextCompat.getColor(context, resolveAttrResId(context, R.attr.themeTextColor)) : Color.parseColor(NativeBridge.decodeString(new byte[]{}, 177));
    }
}
