package app.alarm.config;

import oOoo0o0O.o0Oo.o0Oo0OO.oooo0oOO_2;

public final class AlarmAdapterHolder {

    public final oooo0oOO_2 adapter;

    /**
     * Stores the adapter as given; null is not rejected.
     */
    public AlarmAdapterHolder(oooo0oOO_2 adapter) {
        this.adapter = adapter;
    }
}
