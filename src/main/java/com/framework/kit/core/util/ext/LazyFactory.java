package com.framework.kit.core.util.ext;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Navigation helper: opens the page registered under an ARouter path.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static void navigate(Context context, String path) {
        ARouter.getInstance().build(path).navigation(context);
    }
}
