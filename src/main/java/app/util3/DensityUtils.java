package app.util3;

import android.content.Context;

public class DensityUtils {
    public static float pxToDp(Context context, int px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
