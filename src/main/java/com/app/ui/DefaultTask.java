/*
 * Subclass of ViewTimerActivity whose run override deliberately does nothing.
 */
package com.app.ui;

import app.ads.launch.ViewTimerActivity;

public final class DefaultTask extends ViewTimerActivity {
    @Override
    public void run() {
    }
}
