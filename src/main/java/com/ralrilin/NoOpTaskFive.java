/*
 * Subclasses ReportActivity with an onSetup override that does nothing.
 */
package com.ralrilin;

import app.ads.launch.ReportActivity;

public final class NoOpTaskFive extends ReportActivity {
    @Override
    public void onSetup() {
    }
}
