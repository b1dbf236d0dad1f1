/*
 * Creates the formatter behind AlarmSettings.formatTime, which writes year-month-day followed by
 * 24-hour hours and minutes in the default locale and time zone.
 */
package app.alarm.ring;

import java.text.SimpleDateFormat;

import kotlin.jvm.internal.Lambda;

public final class TimeFormatInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final TimeFormatInitializer INSTANCE = new TimeFormatInitializer();

    public TimeFormatInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm");
    }
}
