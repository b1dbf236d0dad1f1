/*
 * Builds two shared Calendar bounds once, in the static initializer: a minimum set to 09:00 and a
 * maximum set to 23:59, each on a fixed day. The singleton and the Defaults object hold no state.
 */
package app.alarm.config;

import java.util.Calendar;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AlarmTimeBounds {

    public static final AlarmTimeBounds INSTANCE = new AlarmTimeBounds();

    public static final Calendar minCalendar;

    public static final Calendar maxCalendar;

    public static final Defaults helper = new Defaults(null);

    static {
        // Calendar months count from 0, so 0 and 11 are the first and last month. Calendar.set
        // leaves seconds and milliseconds at the values from the time of class loading.
        Calendar instance = Calendar.getInstance();
        instance.set(1970, 0, 31);
        instance.set(Calendar.HOUR_OF_DAY, 9);
        instance.set(Calendar.MINUTE, 0);
        minCalendar = instance;

        Calendar instance1 = Calendar.getInstance();
        instance1.set(2300, 11, 31);
        instance1.set(Calendar.HOUR_OF_DAY, 23);
        instance1.set(Calendar.MINUTE, 59);
        maxCalendar = instance1;
    }

    public static final class Defaults {
        // The marker parameter is always null; it only distinguishes this constructor.
        public Defaults(DefaultConstructorMarker marker) {
        }
    }

}
