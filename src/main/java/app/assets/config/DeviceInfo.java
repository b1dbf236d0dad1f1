package app.assets.config;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The device's screen size in pixels (width, height).
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static IntPair getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new IntPair(metrics.widthPixels, metrics.heightPixels);
    }
}
