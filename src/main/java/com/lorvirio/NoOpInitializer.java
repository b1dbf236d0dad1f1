package com.lorvirio;

import app.ads.launch.AdLaunchActivity;

/**
 * Turns the inherited launch task into nothing. Other inherited behaviour stays as it is.
 */
public final class NoOpInitializer extends AdLaunchActivity {
    // Empty on purpose: disables the base behaviour.
    @Override
    public void onLaunchTask() {
    }
}
