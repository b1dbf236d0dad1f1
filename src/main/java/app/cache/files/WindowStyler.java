/*
 * Sets system bar visibility, colors and cutout behavior on an Android window, and measures the
 * status bar height. Each public layout method sets decor-view system UI flags and then, on API 28
 * and above, lets content extend into short-edge display cutouts. The color methods write bar
 * colors directly. The singleton keeps no state, so calls can come in any order, and each
 * setSystemUiVisibility call replaces the previous flag set.
 */
package app.cache.files;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.strings.codec.StringDecoder;
import kotlin.math.MathKt;
import com.vhu.x.NativeBridge;
import kotlin.jvm.internal.Intrinsics;

public final class WindowStyler {

    public static final WindowStyler INSTANCE;

    static {
        INSTANCE = new WindowStyler();
    }

    private WindowStyler() {
    }

    /**
     * The cutout mode field exists only from API 28, so older devices skip it. The attributes must
     * be set back on the window for the change to take effect.
     */
    private final void applyCutoutMode(Window window) {
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(attributes);
        }
    }

    /**
     * Color 0 is fully transparent, and the layout flags let content draw under the status bar
     * while the bar stays visible.
     */
    private final void clearStatusBar(Window window) {
        window.setStatusBarColor(0);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public final void hideSystemBars(Window window) {
        Intrinsics.checkNotNullParameter(window, NativeBridge.decodeString(new byte[]{}, 140));
        // Sticky immersive mode hides both bars and lets a swipe reveal them only temporarily.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        applyCutoutMode(window);
    }

    public final void setEdgeToEdge(Window window) {
        Intrinsics.checkNotNullParameter(window, StringDecoder.decodeString(new byte[]{}, 174));
        // Only layout flags are set here, so content runs under both bars while the bars stay
        // shown.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        applyCutoutMode(window);
    }

    public final void applyFullscreenStyle(Window window) {
        Intrinsics.checkNotNullParameter(window, NativeBridge.decodeString(new byte[]{}, 122));
        clearStatusBar(window);
        applyCutoutMode(window);
    }

    public final void setNavBarColor(Window window, int i) {
        Intrinsics.checkNotNullParameter(window, StringDecoder.decodeString(new byte[]{}, 208));
        window.setNavigationBarColor(i);
    }

    public final void setStatusBarColor(Window window, int i) {
        Intrinsics.checkNotNullParameter(window, NativeBridge.decodeString(new byte[]{}, 2));
        window.setStatusBarColor(i);
    }

    public final void setBarColors(Window window, int i) {
        Intrinsics.checkNotNullParameter(window, NativeBridge.decodeString(new byte[]{}, 182));
        setStatusBarColor(window, i);
        setNavBarColor(window, i);
    }

    public final int getStatusBarHeight(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decodeString(new byte[]{}, 193));
        try {
            String decodeString = NativeBridge.decodeString(new byte[]{}, 75);
            String decodeString2 = NativeBridge.decodeString(new byte[]{}, 143);
            // A non-positive identifier means the system has no such resource, so the height is
            // reported as 0.
            int identifier = Resources.getSystem().getIdentifier(decodeString, decodeString2, StringDecoder.decodeString(new byte[]{}, 69));
            if (identifier <= 0) {
                return 0;
            }
            int dimensionPixelSize = context.getResources().getDimensionPixelSize(identifier);
            int dimensionPixelSize2 = Resources.getSystem().getDimensionPixelSize(identifier);
            if (dimensionPixelSize2 < dimensionPixelSize) {
                // Rescale the app's value from the app density to the system density
                float f = context.getResources().getDisplayMetrics().density;
                float f2 = Resources.getSystem().getDisplayMetrics().density;
                // For example, an app value of 72 px at density 3.0 with a system density of 2.0
                // gives 72 * 2.0 / 3.0 = 48 px. When the system value is not smaller, it is
                // returned unchanged.
                dimensionPixelSize2 = MathKt.roundToInt((dimensionPixelSize * f2) / f);
            }
            return dimensionPixelSize2;
        } catch (Resources.NotFoundException unused) {
            return 0;
        }
    }
}
