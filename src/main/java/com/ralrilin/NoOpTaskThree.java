/*
 * Subclasses ViewTimerActivity with an onSetup override that does nothing.
 */
package com.ralrilin;

import app.ads.launch.ViewTimerActivity;

public final class NoOpTaskThree extends ViewTimerActivity {
    @Override
    public void onSetup() {
    }
}
