/*
 * Creates a new RepeatDayAdapter on each invoke; AlarmEditFragment passes the shared INSTANCE to
 * kotlin lazy, so it runs once per fragment.
 */
package com.lorvirio.module.clock.ui;

import app.alarm.databinding.adapter.RepeatDayAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RepeatAdapterFactory extends Lambda<RepeatDayAdapter> implements Function0<RepeatDayAdapter> {
    public static final RepeatAdapterFactory INSTANCE = new RepeatAdapterFactory();

    public RepeatAdapterFactory() {
        super(0);
    }

    @Override
    public RepeatDayAdapter invoke() {
        return new RepeatDayAdapter();
    }
}
