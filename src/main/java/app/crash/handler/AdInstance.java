/*
 * Window and layout helpers that let an activity draw behind the system bars by changing system UI
 * flags, bar colours and display cutout mode. The methods that change a window or view return this
 * singleton, so calls can be chained. applyStatusBarPadding uses getStatusBarHeight to grow a root
 * view and push its content below the status bar. No state is kept beyond the singleton; calls act
 * only on the window, view or context passed in.
 */
package app.crash.handler;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.vhu.x.NativeBridge;

import kotlin.math.MathKt;
import app.util.text.StringDecoder;

public final class AdInstance {

    public static final AdInstance instance = new AdInstance();

    private AdInstance() {
    }

    private void makeStatusBarTransparent(Window window) {
        // Colour 0 is fully transparent, so the content behind shows through the status bar.
        window.setStatusBarColor(0);
        android.view.View view = window.getDecorView();
        view.setSystemUiVisibility(1280);
    }

    /**
     * Adds statusHeight to both the layout height and the top padding, so the content keeps its
     * size while the view extends under the status bar: a view 100 px tall with a 24 px bar
     * becomes 124 px tall with 24 px more top padding.
     */
    private static void applyTopPadding(android.view.ViewGroup.LayoutParams lp,
                                        View view,
                                        int statusHeight) {
        // 高度增加状态栏高度
        lp.height = view.getHeight() + statusHeight;
        // 将内容向下平移 statusHeight，让内容避开状态栏
        view.setPadding(
                view.getPaddingLeft(),
                view.getPaddingTop() + statusHeight,
                view.getPaddingRight(),
                view.getPaddingBottom()
        );
        // Setting the params again makes the view relayout with the new height.
        view.setLayoutParams(lp);
    }

    private void allowDisplayCutout(Window window) {
        // Cutout mode exists only from API 28, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams attrs = window.getAttributes();
            // Short-edges mode lets the window draw into the cutout area along the short screen
            // edges.
            attrs.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(attrs);
        }
    }

    public AdInstance makeImmersive(Window window) {
        // FULLSCREEN + HIDE_NAVIGATION + IMMERSIVE_STICKY
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
        allowDisplayCutout(window);
        return this;
    }

    /**
     * Each call adds the status bar height again, so calling it twice on one view doubles the
     * offset.
     */
    public AdInstance applyStatusBarPadding(Context context, View rootView) {
        int statusHeight = getStatusBarHeight(context);

        // The view must already have layout params, because a null lp would throw on the height
        // check.
        android.view.ViewGroup.LayoutParams lp = rootView.getLayoutParams();

        // case 1: wrap_content / match_parent => 延后到 post
        if (lp.height == android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                || lp.height == android.view.ViewGroup.LayoutParams.MATCH_PARENT) {

            // Before the first layout pass getHeight can still be 0, so the change is posted and
            // runs after layout. After it runs, lp.height holds an absolute value that replaces
            // WRAP_CONTENT or MATCH_PARENT.
            rootView.post(() -> applyTopPadding(lp, rootView, statusHeight));
            return this;
        }

        // case 2: fixed height——可以用当前高度
        lp.height = rootView.getHeight() + statusHeight;
        // The current height is read at once here, so a view that has not been laid out reports 0
        // and ends with a height equal to the status bar height.
        rootView.setPadding(
                rootView.getPaddingLeft(),
                rootView.getPaddingTop() + statusHeight,
                rootView.getPaddingRight(),
                rootView.getPaddingBottom()
        );
        rootView.setLayoutParams(lp);
        return this;
    }

    public AdInstance setNavigationBarColor(Window window, int color) {
        window.setNavigationBarColor(color);
        return this;
    }

    public AdInstance setStatusBarColor(Window window, int color) {
        window.setStatusBarColor(color);
        return this;
    }

    /**
     * Keeps the bars visible but lets content lay out behind the status bar, and LAYOUT_STABLE
     * keeps the insets steady when bars show or hide.
     */
    public AdInstance setFullscreen(Window window) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(flags);
        allowDisplayCutout(window);
        return this;
    }

    public int getStatusBarHeight(Context context) {
        int statusHeight = 0;
        try {
            // The three decoded arguments are the name, type and package of a system resource, in
            // that order.
            int resourceId = Resources.getSystem().getIdentifier(
                    StringDecoder.decode(new byte[]{}, 33),
                    StringDecoder.decode(new byte[]{}, 170),
                    StringDecoder.decode(new byte[]{}, 103)
            );
            // getIdentifier returns 0 when nothing matches, which leaves the height at 0.
            if (resourceId > 0) {
                // resourcesPixel 本质是 px
                int resourcesPixel = context.getResources().getDimensionPixelSize(resourceId);
                // The same resource is read through both the app's resources and the system
                // resources, because their display metrics can differ.
                int originStatusHeight = Resources.getSystem().getDimensionPixelSize(resourceId);
                // 系统资源值偏小时，按密度比例换算
                if (originStatusHeight < resourcesPixel) {
                    // When the system value is smaller, the app value is rescaled by system
                    // density over app density: 72 px at system density 2.0 and app density 3.0
                    // gives round(72 × 2 / 3) = 48.
                    float density = context.getResources().getDisplayMetrics().density;
                    originStatusHeight = MathKt.roundToInt(
                            resourcesPixel * Resources.getSystem().getDisplayMetrics().density / density
                    );
                }
                statusHeight = originStatusHeight;
            }
        } catch (Resources.NotFoundException e) {
            // A missing resource yields 0 instead of an exception.
            return 0;
        }
        return statusHeight;
    }

    public AdInstance setTransparentStatusBar(Window window) {
        makeStatusBarTransparent(window);
        allowDisplayCutout(window);
        return this;
    }

    public boolean isDeviceLocked(Context context) {
        boolean locked = false;
        Object service = context.getSystemService(NativeBridge.decodeString(new byte[]{}, 172));
        // A result that is not a KeyguardManager, including null, counts as unlocked.
        KeyguardManager keyguardManager =
                service instanceof KeyguardManager ? (KeyguardManager) service : null;
        if (keyguardManager != null) {
            locked = keyguardManager.isKeyguardLocked();
        }
        return locked;
    }

    public AdInstance setBarColors(Window window, int color) {
        // Applies one colour to both bars, first the status bar and then the navigation bar.
        setStatusBarColor(window, color);
        setNavigationBarColor(window, color);
        return this;
    }
}
