package app.util.common.ext.core.helper;

import android.app.Application;

import app.ui.base.AppHost;

/**
 * Access to the running Application.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static Application getApp() {
        return AppHost.instance.getApplication();
    }
}
