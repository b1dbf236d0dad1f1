package app.bootstrap.startup;

import android.content.Context;

import app.cache.files.AppHolder;

/** The application context, for the start-up SDK's components (the live wallpaper). */
public final class AppContextHolder {
    public static final AppContextHolder INSTANCE = new AppContextHolder();

    private AppContextHolder() {
    }

    public static Context getContext() {
        return AppHolder.instance.getContext();
    }

    /** The application, for the risk delay's resource lookup. */
    public final android.app.Application getApplication() {
        return (android.app.Application) getContext().getApplicationContext();
    }
}
