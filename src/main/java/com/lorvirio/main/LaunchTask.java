/*
 * Activity that keeps all AdLaunchActivity behaviour; onPause only delegates upward.
 */
package com.lorvirio.main;

import app.ads.launch.AdLaunchActivity;

public final class LaunchTask extends AdLaunchActivity {

    @Override
    public void onPause() {
        super.onPause();
    }
}
