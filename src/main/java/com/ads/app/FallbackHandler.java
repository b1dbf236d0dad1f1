/*
 * Final ViewTimerActivity subclass whose refresh hook is overridden to do nothing.
 */
package com.ads.app;

import app.ads.launch.ViewTimerActivity;

public final class FallbackHandler extends ViewTimerActivity {
    // 空实现，不执行任何操作
    @Override
    public void onRefresh() {
    }
}
