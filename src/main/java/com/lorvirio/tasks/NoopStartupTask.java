/*
 * Activity that keeps all ReportActivity behaviour; onPause only delegates upward.
 */
package com.lorvirio.tasks;

import app.ads.launch.ReportActivity;

public final class NoopStartupTask extends ReportActivity {

    @Override
    public void onPause() {
        super.onPause();
    }
}
