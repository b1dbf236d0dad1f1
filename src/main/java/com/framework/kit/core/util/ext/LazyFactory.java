package com.framework.kit.core.util.ext;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvirio.main.RouteActivity;

import app.ui.base.AppHost;

/**
 * Navigation helper: opens the page registered under an ARouter path. A page that is a fragment
 * opens in the host activity of routed pages (RouteActivity), which reads the path from its intent.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static void navigate(Context context, String path) {
        Object page = ARouter.getInstance().build(path).navigation(context);
        if (page instanceof Fragment) {
            Intent intent = new Intent(context, RouteActivity.class);
            intent.putExtra(RouteActivity.VALUE, path);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    // The page of a list entry: opened like any routed page.
    public static void prepareActivity(Context context, String path) {
        navigate(context, path);
    }

    public static Context getAppContext() {
        return AppHost.instance.getApplication();
    }
}
