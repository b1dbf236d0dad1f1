package app.common.util.res;

import android.content.Context;

/**
 * String resources read through a context.
 */
public final class ResourceStrings {

    private ResourceStrings() {
    }

    public static String getString(Context context, int resId) {
        return context.getResources().getString(resId);
    }
}
