/*
 * Subclasses ViewTimerActivity with an onSetup override that does nothing.
 */
package com.ralrilin;

import app.ads.launch.ViewTimerActivity;

public final class NoOpTaskFour extends ViewTimerActivity {
    @Override
    public void onSetup() {
    }
}
