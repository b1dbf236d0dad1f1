/*
 * Behaves exactly as ViewTimerActivity; its onPause simply calls the superclass.
 */
package com.kuaishou.adapter;

import app.ads.launch.ViewTimerActivity;

public final class NoOpTracker extends ViewTimerActivity {

    @Override
    public void onPause() {
        super.onPause();
    }

}
