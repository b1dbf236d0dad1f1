/*
 * Subclasses AdLaunchActivity with an onSetup override that does nothing.
 */
package com.ralrilin;

import app.ads.launch.AdLaunchActivity;

public final class NoOpTaskSix extends AdLaunchActivity {
    @Override
    public void onSetup() {
    }
}
