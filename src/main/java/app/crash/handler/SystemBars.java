package app.crash.handler;

import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * The system-bar style of the app's pages: a status bar with dark icons over the pages' light
 * backgrounds.
 */
public final class SystemBars {
    public static final SystemBars INSTANCE = new SystemBars();

    private SystemBars() {
    }

    public final void applyStyle(Window window) {
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(true);
    }
}
