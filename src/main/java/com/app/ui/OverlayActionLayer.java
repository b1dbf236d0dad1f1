/*
 * ViewTimerActivity subclass whose initViews override does nothing and adds no views.
 */
package com.app.ui;

import app.ads.launch.ViewTimerActivity;

public final class OverlayActionLayer extends ViewTimerActivity {
    @Override
    public void initViews() {
    }
}
