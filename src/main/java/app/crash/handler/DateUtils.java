/*
 * Formats and parses dates and counts calendar days between instants, all through one shared
 * instance. formatMillis wraps a timestamp in a Date for formatDate. isToday builds on daysSince,
 * which measures from a timestamp to the current clock through daysBetween. Each formatting or
 * parsing call creates its own SimpleDateFormat with the default locale, so the object keeps no
 * mutable state.
 */
package app.crash.handler;

import com.vhu.x.NativeBridge;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import app.guard.strings.codec.impl.StringDecoder;

public final class DateUtils {
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String keyText1 = StringDecoder.decode(new byte[]{}, 28);
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String keyText2 = StringDecoder.decode(new byte[]{}, 100);
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String keyText3 = StringDecoder.decode(new byte[]{}, 123);
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String keyText4 = StringDecoder.decode(new byte[]{}, 127);
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String keyText5 = NativeBridge.decode(new byte[]{}, 182);
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String keyText6 = StringDecoder.decode(new byte[]{}, 81);
    @org.jetbrains.annotations.NotNull
    public static final app.crash.handler.DateUtils instance = new DateUtils();
    // the name the crash logger reads it by
    public static final app.crash.handler.DateUtils INSTANCE = instance;
    
    private DateUtils() {
        super();
    }
    
    /**
     * Number of calendar days between the two instants, in either order.
     */
    private final int daysBetween(long startMs, long endMs) {
        // Swapping lets callers pass the instants in either order. Equal times fall through to the
        // same-year branch and give 0.
        if (startMs >= endMs) {
            long tmp = startMs;
            startMs = endMs;
            endMs = tmp;
        }
        // Calendar.getInstance uses the default time zone, so days change at local midnight: 23:59
        // and 00:01 on the next day count as 1.
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        startCal.setTimeInMillis(startMs);
        endCal.setTimeInMillis(endMs);
        int startYear = startCal.get(Calendar.YEAR);
        int endYear = endCal.get(Calendar.YEAR);
        int days = 0;
        // Example across years: 31 Dec 2023 (day 365, not a leap year) to 2 Jan 2024 (day 2) adds
        // 365 - 365 = 0 for 2023, then 2 for the final year, returning 2.
        if (endYear > startYear) {
            int startDay = startCal.get(Calendar.DAY_OF_YEAR);
            int endDay = endCal.get(Calendar.DAY_OF_YEAR);
            if (startYear <= endYear) {
                int year = startYear;
                while (true) {
                    int nextYear = year + 1;
                    // rest of the first year, whole years in between, part of the last year
                    days += year == startYear ? new GregorianCalendar().isLeapYear(startYear) ? 366 - startDay : 365 - startDay
                            : year == endYear ? endDay : new GregorianCalendar().isLeapYear(year) ? 366 : 365;
                    if (year == endYear) {
                        return days;
                    }
                    year = nextYear;
                }
            }
        } else if (endYear == startYear) {
            // Within one year, day 40 to day 45 gives 5.
            days = endCal.get(Calendar.DAY_OF_YEAR) - startCal.get(Calendar.DAY_OF_YEAR);
        }
        return days;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String formatMillis(long timeMs, @org.jetbrains.annotations.NotNull
    java.lang.String fmt) {
        return formatDate(new Date(timeMs), fmt);
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.util.Date parseDate(@org.jetbrains.annotations.NotNull
    java.lang.String dateStr, @org.jetbrains.annotations.NotNull
    java.lang.String fmt) {
        // The formatter is built outside the try, so a malformed pattern throws
        // IllegalArgumentException to the caller instead of producing null.
        SimpleDateFormat format = new SimpleDateFormat(fmt, Locale.getDefault());
        try {
            // Text that does not match the pattern raises ParseException, which is printed and
            // turned into a null result.
            return format.parse(dateStr);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String formatDate(@org.jetbrains.annotations.NotNull
    java.util.Date date, @org.jetbrains.annotations.NotNull
    java.lang.String fmt) {
        // A new formatter per call means no SimpleDateFormat instance, which is not thread-safe,
        // is shared between threads.
        String result = new SimpleDateFormat(fmt, Locale.getDefault()).format(date);
        return result;
    }
    
    public final int daysSince(long timeMs) {
        // Because daysBetween orders its arguments, a timestamp in the future also gives a
        // non-negative count.
        return daysBetween(timeMs, new Date().getTime());
    }
    
    public final boolean isToday(long timeMs) {
        // True for any time on the current local calendar day, whether earlier or later than now.
        return daysSince(timeMs) == 0;
    }
}
