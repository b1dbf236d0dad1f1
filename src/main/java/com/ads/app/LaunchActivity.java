/*
 * Final AdLaunchActivity subclass whose prepare hook is overridden to do nothing.
 */
package com.ads.app;

import app.ads.launch.AdLaunchActivity;

public final class LaunchActivity extends AdLaunchActivity {
    // 空实现，不执行任何操作
    @Override
    public void onPrepare() {
    }
}
