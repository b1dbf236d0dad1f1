/*
 * Subclasses ReportActivity and overrides its setup hook with an empty body.
 */
package com.talvelor.browser;

import app.ads.launch.ReportActivity;

public final class PlaceholderScreen extends ReportActivity {

    @Override
    public void onSetup() {}
}
