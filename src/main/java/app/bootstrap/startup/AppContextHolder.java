package app.bootstrap.startup;

import android.content.Context;

import app.cache.files.AppHolder;

/** The application context, for the start-up SDK's components (the live wallpaper). */
public final class AppContextHolder {

    private AppContextHolder() {
    }

    public static Context getContext() {
        return AppHolder.instance.getContext();
    }
}
