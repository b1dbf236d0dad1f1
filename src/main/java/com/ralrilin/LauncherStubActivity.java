/*
 * An activity that closes itself as soon as it is created.
 */
package com.ralrilin;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stub activity that finishes immediately.
 */
public class LauncherStubActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

}
