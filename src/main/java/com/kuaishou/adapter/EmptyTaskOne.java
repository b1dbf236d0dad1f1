/*
 * A ReportActivity subclass whose onPause only defers to the parent implementation.
 */
package com.kuaishou.adapter;

import app.ads.launch.ReportActivity;

public final class EmptyTaskOne extends ReportActivity {
    @Override
    public void onPause() {
        super.onPause();
    }
}
