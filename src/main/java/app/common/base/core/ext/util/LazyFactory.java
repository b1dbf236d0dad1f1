package app.common.base.core.ext.util;

import android.content.Context;

import app.ui.base.AppHost;

// Outlined helper of app/map/core: the application's context.
public final class LazyFactory {
    private LazyFactory() {
    }

    public static Context appContext() {
        return AppHost.instance.getApplication();
    }
}
