/*
 * An ooo0O0oo subclass whose oOo00oo0 hook does nothing.
 */
package com.talmelio.lifecycle;

import app.ads.launch.ooo0O0oo;

public final class EmptyTask extends ooo0O0oo {
    @Override
    public void oOo00oo0() {
        // Intentionally empty.
    }
}
