/*
 * Instrumentation subclass whose onCreate only forwards its arguments to the base class.
 */
package com.telsator.testing;

import android.app.Instrumentation;
import android.os.Bundle;

public class TestInstrumentation extends Instrumentation {
    @Override
    public void onCreate(Bundle arguments) {
        super.onCreate(arguments);
    }
}
