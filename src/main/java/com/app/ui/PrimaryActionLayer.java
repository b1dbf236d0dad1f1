/*
 * AdLaunchActivity subclass whose initViews override does nothing and adds no views.
 */
package com.app.ui;

import app.ads.launch.AdLaunchActivity;

public final class PrimaryActionLayer extends AdLaunchActivity {
    @Override
    public void initViews() {
    }
}
