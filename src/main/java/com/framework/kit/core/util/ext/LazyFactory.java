package com.framework.kit.core.util.ext;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvirio.main.RouteActivity;

import app.ui.base.AppHost;

/**
 * Navigation helper: opens the page registered under an ARouter path. A page that is a fragment
 * opens in the route host RouteActivity, which is given the path.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static void navigate(Context context, String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        try {
            LogisticsCenter.completion(postcard);
        } catch (NoRouteFoundException e) {
            // no page under this path: ARouter reports the lost route
            postcard.navigation(context);
            return;
        }
        if (postcard.getType() != RouteType.FRAGMENT) {
            postcard.navigation(context);
            return;
        }
        Intent intent = new Intent(context, RouteActivity.class).putExtra(RouteActivity.VALUE, path);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // The page of a list entry: opened like any routed page.
    public static void prepareActivity(Context context, String path) {
        navigate(context, path);
    }

    public static Context getAppContext() {
        return AppHost.instance.getApplication();
    }
}
