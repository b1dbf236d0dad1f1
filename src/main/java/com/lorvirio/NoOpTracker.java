package com.lorvirio;

import app.ads.launch.ReportActivity;

/**
 * Turns the inherited launch task into nothing. Other inherited behaviour stays as it is.
 */
public final class NoOpTracker extends ReportActivity {
    // Empty on purpose: disables the base behaviour.
    @Override
    public void onLaunchTask() {
    }
}
