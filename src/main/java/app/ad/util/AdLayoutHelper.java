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

    // Keeps a media view no wider than its parent once it is laid out.
    public static void observeLayoutWidth(final android.view.View view) {
        view.addOnLayoutChangeListener(new android.view.View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(android.view.View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                android.view.ViewParent parent = v.getParent();
                if (parent instanceof android.view.View && right - left > ((android.view.View) parent).getWidth() && ((android.view.View) parent).getWidth() > 0) {
                    android.view.ViewGroup.LayoutParams params = v.getLayoutParams();
                    params.width = ((android.view.View) parent).getWidth();
                    v.setLayoutParams(params);
                }
            }
        });
    }
}
