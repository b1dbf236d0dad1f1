/*
 * Activity that keeps all ViewTimerActivity behaviour; onPause only delegates upward.
 */
package com.lorvirio.main;

import app.ads.launch.ViewTimerActivity;

public final class IdleTask extends ViewTimerActivity {

    @Override
    public void onPause() {
        super.onPause();
    }
}
