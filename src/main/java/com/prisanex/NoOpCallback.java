package com.prisanex;

import app.ads.launch.ViewTimerActivity;

/**
 * Turns the inherited launch task into nothing. Other inherited behaviour stays as it is.
 */
public final class NoOpCallback extends ViewTimerActivity {
    // Empty on purpose: disables the base behaviour.
    @Override
    public void onLaunchTask() {
    }
}
