package app.alarm.config;

import kotlin.jvm.functions.Function1;

public final class AlarmAdapterHolder {

    public final Function1 adapter;

    /**
     * Stores the adapter as given; null is not rejected.
     */
    public AlarmAdapterHolder(Function1 adapter) {
        this.adapter = adapter;
    }
}
