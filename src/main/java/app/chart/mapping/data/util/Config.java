/*
 * Turns calendars, dates, wind bearings and speeds, and air-quality numbers into text labels,
 * integer indexes and text pairs. Calendar helpers compare a day of year against the current
 * clock, and date helpers format through a new SimpleDateFormat on each call. Numeric helpers
 * first bucket a value through fixed thresholds (getBeaufortScale, getAqiIndex, the sorted
 * direction ranges) and then use the bucket to index a static table. All shared state is those
 * static tables, built once in the static initializer and only read afterward through the single
 * INSTANCE, so no call order is required.
 */
package app.chart.mapping.data.util;

import android.annotation.SuppressLint;

import com.vhu.x.NativeBridge;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.common.strings.crypto.impl.StringDecoder;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Singleton holder with a private constructor; callers reach every method through INSTANCE, which
 * the static block assigns before any table is filled.
 */
public final class Config {
    public static final Config INSTANCE;
    private static final List<String> seasonNames;
    private static final List<String> monthNames;
    private static final List<String> dayPeriodNames;
    /**
     * Must stay sorted by start value and cover 0 to 360 without gaps, because
     * getWindDirectionName binary-searches it by comparing only against each range's start.
     */
    private static final List<kotlin.ranges.ClosedFloatingPointRange<Float>> directionRanges;
    /**
     * Indexed in parallel with directionRanges: the name at position i belongs to range i, and a
     * range without a matching name is never returned.
     */
    private static final List<String> directionNames;
    private static final String[] beaufortNames;
    /**
     * Six entries, one per bucket that getAqiIndex can return (0 to 5), so getAqiLabel never
     * indexes past the end.
     */
    private static final String[] aqiLabels;
    private static final int[] aqiValues;

    private Config() {}

    // Default-argument bridge: bit 2 of the mask means the pattern was omitted
    public static String formatDateWithDefault(Config instance, Date date, String pattern, int mask, Object ignored) {
        if ((mask & 2) != 0) pattern = StringDecoder.decodeString(new byte[]{}, 29);
        return instance.formatDate(date, pattern);
    }

    /**
     * With relative set, a day-of-year offset of -1, 0, 1 or 2 from today picks one of four fixed
     * labels; any other offset, or relative false, falls through to a label chosen by day of week.
     */
    public final String formatDayLabel(Calendar calendar, boolean relative) {
        Intrinsics.checkNotNullParameter(calendar, StringDecoder.decodeString(new byte[]{}, 129));
        Calendar now = Calendar.getInstance();
        if (relative) {
            // Labels relative to today, by day-of-year difference
            int today = now.get(Calendar.DAY_OF_YEAR);
            // Only DAY_OF_YEAR is compared, so the year is ignored: today on day 365 and a target
            // on day 1 of the next year gives -364, which matches no relative case and drops to
            // the weekday label.
            int k = calendar.get(Calendar.DAY_OF_YEAR) - today;
            switch (k) {
                case -1:
                    return StringDecoder.decodeString(new byte[]{}, 10);
                case 0:
                    return StringDecoder.decodeString(new byte[]{}, 40);
                case 1:
                    return StringDecoder.decodeString(new byte[]{}, 125);
                case 2:
                    return StringDecoder.decodeString(new byte[]{}, 66);
            }
        }
        // Calendar.DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so cases 1 to 7 cover every
        // real value and default is reached only for out-of-range input.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                return NativeBridge.decodeString(new byte[]{}, 111);
            case 2:
                return StringDecoder.decodeString(new byte[]{}, 11);
            case 3:
                return StringDecoder.decodeString(new byte[]{}, 81);
            case 4:
                return StringDecoder.decodeString(new byte[]{}, 147);
            case 5:
                return NativeBridge.decodeString(new byte[]{}, 124);
            case 6:
                return NativeBridge.decodeString(new byte[]{}, 240);
            case 7:
                return StringDecoder.decodeString(new byte[]{}, 130);
            default:
                return StringDecoder.decodeString(new byte[]{}, 203);
        }
    }

    public final int toIndex(String text) {
        Intrinsics.checkNotNullParameter(text, StringDecoder.decodeString(new byte[]{}, 240));
        AdInstance adInstance = AdInstance.INSTANCE;
        return AdInstance.parseIndex(text);
    }

    /**
     * Minutes since midnight from the 24-hour clock, e.g. 14:05 gives 14 * 60 + 5 = 845.
     */
    public final int minuteOfDay(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, StringDecoder.decodeString(new byte[]{}, 42));
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    /**
     * Inverse of minuteOfDay for text: empty input or fewer than two split parts gives 0, and a
     * non-numeric part counts as 0, so parts "07" and "30" give 450 while "x" and "30" give 30;
     * parts after the second are ignored.
     */
    public final int parseMinuteOfDay(String text) {
        Intrinsics.checkNotNullParameter(text, StringDecoder.decodeString(new byte[]{}, 43));
        if (text.length() == 0) return 0;
        List<String> parts = kotlin.text.StringsKt.split(text, new char[]{}, false, 0);
        if (parts.size() < 2) return 0;
        Integer first = kotlin.text.StringsKt.toIntOrNull(parts.get(0));
        int hours = first != null ? first : 0;
        Integer second = kotlin.text.StringsKt.toIntOrNull(parts.get(1));
        int minutes = second != null ? second : 0;
        return hours * 60 + minutes;
    }

    /**
     * Scans once, tracking both extremes from the first element, e.g. [3, 9, 1] gives ("1", "9");
     * an empty list skips the scan and returns a fixed pair instead.
     */
    public final Pair<String, String> minMaxRange(List<Integer> values) {
        Intrinsics.checkNotNullParameter(values, NativeBridge.decodeString(new byte[]{}, 106));
        if (values.isEmpty()) return new Pair<>(StringDecoder.decodeString(new byte[]{}, 29), NativeBridge.decodeString(new byte[]{}, 120));
        int max = ((Number) values.get(0)).intValue();
        int min = max;
        for (Iterator iterator = values.iterator(); iterator.hasNext();) {
            Object element = iterator.next();
            int it = ((Number) element).intValue();
            if (it > max) max = it;
            if (it < min) min = it;
        }
        return new Pair<>(String.valueOf(min), String.valueOf(max));
    }

    /**
     * True when the target's day of year is at most days after today; earlier days give a negative
     * difference and always pass, e.g. today 100, target 102, days 2 gives 2 <= 2, true, while
     * target 103 gives false.
     */
    public final boolean isWithinDays(Calendar calendar, int days) {
        Intrinsics.checkNotNullParameter(calendar, NativeBridge.decodeString(new byte[]{}, 247));
        int k = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        return (calendar.get(Calendar.DAY_OF_YEAR) - k) <= days;
    }

    public final String getDayLabel(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, StringDecoder.decodeString(new byte[]{}, 87));
        return formatDayLabel(calendar, false);
    }

    public final boolean isWithinTwoDays(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, NativeBridge.decodeString(new byte[]{}, 49));
        return isWithinDays(calendar, 2);
    }

    /**
     * Buckets the value through getAqiIndex and reads the matching entry from aqiLabels.
     */
    public final String getAqiLabel(int aqi) {
        return aqiLabels[getAqiIndex(aqi)];
    }

    public final int parseAqiLevel(String text) {
        Intrinsics.checkNotNullParameter(text, NativeBridge.decodeString(new byte[]{}, 255));
        AdInstance adInstance = AdInstance.INSTANCE;
        return AdInstance.parseLevel(text);
    }

    public final int parseAqiValue(String text) {
        Intrinsics.checkNotNullParameter(text, StringDecoder.decodeString(new byte[]{}, 3));
        AdInstance adInstance = AdInstance.INSTANCE;
        return AdInstance.parseValue(text);
    }

    public final String intToString(int value) {
        return String.valueOf(value);
    }

    /**
     * Switches on the text's hash, then confirms with equals; because the cases have no break, a
     * hash match whose equals fails runs on through the later cases' checks and ends at default,
     * which returns a fixed pair instead of echoing the input.
     */
    public final Pair<String, String> toDayIconPair(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, StringDecoder.decodeString(new byte[]{}, 237));
        String string;
        switch ((string = text.toString()).hashCode()) {
            case 24378:
                if (string.equals(StringDecoder.decodeString(new byte[]{}, 130))) return new Pair<>(text.toString(), StringDecoder.decodeString(new byte[]{}, 38));
            case 26080:
                if (string.equals(StringDecoder.decodeString(new byte[]{}, 152))) return new Pair<>(text.toString(), NativeBridge.decodeString(new byte[]{}, 155));
            case 24369:
                if (string.equals(NativeBridge.decodeString(new byte[]{}, 164))) return new Pair<>(text.toString(), NativeBridge.decodeString(new byte[]{}, 84));
            case 782505:
                if (string.equals(NativeBridge.decodeString(new byte[]{}, 115))) return new Pair<>(text.toString(), StringDecoder.decodeString(new byte[]{}, 242));
            case 782514:
                if (string.equals(NativeBridge.decodeString(new byte[]{}, 116))) return new Pair<>(text.toString(), StringDecoder.decodeString(new byte[]{}, 241));
            case 651964:
                if (string.equals(StringDecoder.decodeString(new byte[]{}, 149))) return new Pair<>(text.toString(), StringDecoder.decodeString(new byte[]{}, 29));
            case 845785:
                if (string.equals(NativeBridge.decodeString(new byte[]{}, 185))) return new Pair<>(text.toString(), StringDecoder.decodeString(new byte[]{}, 63));
            default:
                return new Pair<>(StringDecoder.decodeString(new byte[]{}, 117), NativeBridge.decodeString(new byte[]{}, 91));
        }
    }

    /**
     * Same hash-then-equals lookup as toDayIconPair with its own eight cases; on a match the first
     * element is the input text, otherwise a fixed default pair.
     */
    public final Pair<String, String> toNightIconPair(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, NativeBridge.decodeString(new byte[]{}, 70));
        String string;
        switch ((string = text.toString()).hashCode()) {
            case 20919:
                if (string.equals(NativeBridge.decodeString(new byte[]{}, 109))) return new Pair<>(text.toString(), NativeBridge.decodeString(new byte[]{}, 185));
            case 28909:
                if (string.equals(StringDecoder.decodeString(new byte[]{}, 195))) return new Pair<>(text.toString(), StringDecoder.decodeString(new byte[]{}, 91));
            case 842326:
                if (string.equals(StringDecoder.decodeString(new byte[]{}, 204))) return new Pair<>(text.toString(), NativeBridge.decodeString(new byte[]{}, 29));
            case 678292:
                if (string.equals(StringDecoder.decodeString(new byte[]{}, 23))) return new Pair<>(text.toString(), StringDecoder.decodeString(new byte[]{}, 48));
            case 787045:
                if (string.equals(StringDecoder.decodeString(new byte[]{}, 88))) return new Pair<>(text.toString(), StringDecoder.decodeString(new byte[]{}, 214));
            case 850316:
                if (string.equals(StringDecoder.decodeString(new byte[]{}, 99))) return new Pair<>(text.toString(), StringDecoder.decodeString(new byte[]{}, 127));
            case 749605:
                if (string.equals(StringDecoder.decodeString(new byte[]{}, 13))) return new Pair<>(text.toString(), NativeBridge.decodeString(new byte[]{}, 246));
            case 900493:
                if (string.equals(NativeBridge.decodeString(new byte[]{}, 43))) return new Pair<>(text.toString(), StringDecoder.decodeString(new byte[]{}, 166));
            default:
                return new Pair<>(StringDecoder.decodeString(new byte[]{}, 91), StringDecoder.decodeString(new byte[]{}, 154));
        }
    }

    /**
     * Same hash-then-equals lookup with four cases and a fixed fallback pair.
     */
    public final Pair<String, String> toWindIconPair(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, NativeBridge.decodeString(new byte[]{}, 53));
        String string;
        switch ((string = text.toString()).hashCode()) {
            case 831518:
                if (string.equals(NativeBridge.decodeString(new byte[]{}, 113))) return new Pair<>(text.toString(), StringDecoder.decodeString(new byte[]{}, 81));
            case 26295135:
                if (string.equals(StringDecoder.decodeString(new byte[]{}, 49))) return new Pair<>(text.toString(), NativeBridge.decodeString(new byte[]{}, 243));
            case 752096:
                if (string.equals(StringDecoder.decodeString(new byte[]{}, 156))) return new Pair<>(text.toString(), NativeBridge.decodeString(new byte[]{}, 66));
            case 36137697:
                if (string.equals(StringDecoder.decodeString(new byte[]{}, 35))) return new Pair<>(text.toString(), NativeBridge.decodeString(new byte[]{}, 103));
            default:
                return new Pair<>(NativeBridge.decodeString(new byte[]{}, 61), NativeBridge.decodeString(new byte[]{}, 246));
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException if the formatted text is not a plain integer,
     * so the pattern used here must yield digits only.
     */
    public final int formatToInt(Date date) {
        Intrinsics.checkNotNullParameter(date, StringDecoder.decodeString(new byte[]{}, 68));
        return Integer.parseInt(formatDate(date, NativeBridge.decodeString(new byte[]{}, 246)));
    }

    /**
     * Clamps the index into range, so -3 gives 0 and 10 with four names gives 3; the isEmpty check
     * stops an empty list from being indexed and returns "" instead.
     */
    public final String getDayPeriodName(int index) {
        List<String> names = dayPeriodNames;
        int i = index;
        int clamped = (i < 0) ? 0 : (i >= names.size()) ? CollectionsKt.getLastIndex(names) : i;
        return names.isEmpty() ? "" : names.get(clamped);
    }

    public final String formatNumber(Date date) {
        Intrinsics.checkNotNullParameter(date, StringDecoder.decodeString(new byte[]{}, 11));
        // Parsing and re-stringing drops leading zeros from the formatted text, e.g. "07" becomes
        // "7"; non-numeric output throws NumberFormatException.
        return Integer.parseInt(formatDate(date, NativeBridge.decodeString(new byte[]{}, 132))) + "";
    }

    /**
     * Clamps like getDayPeriodName but has no empty-list check before get.
     */
    public final String getMonthName(int index) {
        List<String> names = monthNames;
        int i = index;
        int clamped = (i < 0) ? 0 : (i >= names.size()) ? CollectionsKt.getLastIndex(names) : i;
        return names.get(clamped);
    }

    @SuppressLint("SimpleDateFormat")
    public final String formatDate(Date date, String pattern) {
        Intrinsics.checkNotNullParameter(date, NativeBridge.decodeString(new byte[]{}, 245));
        Intrinsics.checkNotNullParameter(pattern, StringDecoder.decodeString(new byte[]{}, 166));
        String string = (new SimpleDateFormat(pattern)).format(date);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decodeString(new byte[]{}, 79));
        return string;
    }

    public final String getRelativeDayLabel(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, StringDecoder.decodeString(new byte[]{}, 249));
        return formatDayLabel(calendar, true);
    }

    /**
     * Picks a 0 to 12 scale step with getBeaufortScale and returns its name, or "" when the name
     * table is empty.
     */
    public final String getBeaufortName(float value) {
        return beaufortNames.length == 0 ? "" : beaufortNames[getBeaufortScale(value)];
    }

    /**
     * Reads the aqiValues entry for the bucket from getAqiIndex, or 0 when that array is empty.
     */
    public final int getAqiValue(int aqi) {
        return aqiValues.length == 0 ? 0 : aqiValues[getAqiIndex(aqi)];
    }

    /**
     * Clamps like getMonthName, with no empty-list check either.
     */
    public final String getSeasonName(int index) {
        List<String> names = seasonNames;
        int i = index;
        int clamped = (i < 0) ? 0 : (i >= names.size()) ? CollectionsKt.getLastIndex(names) : i;
        return names.get(clamped);
    }

    // Binary search over the sorted direction ranges
    public final String getWindDirectionName(float direction) {
        List<kotlin.ranges.ClosedFloatingPointRange<Float>> ranges = directionRanges;
        float key = direction;
        int low = 0;
        int k = CollectionsKt.getLastIndex(ranges);
        int high = k;
        while (low <= high) {
            // The unsigned shift halves the sum without a negative result even if low + high
            // overflows int.
            int mid = (low + high) >>> 1;
            kotlin.ranges.ClosedFloatingPointRange<Float> midVal = ranges.get(mid);
            // Ranges share endpoints (15.0 lies in both of the first two), so a boundary bearing
            // takes whichever range the search probes first; the size check skips ranges with no
            // name.
            if (midVal.contains(key) && mid < directionNames.size()) return Intrinsics.stringPlus(directionNames.get(mid), NativeBridge.decodeString(new byte[]{}, 122));
            // Only start values steer the search. Tracing 90 with no names: mid 4 (165 to 195)
            // sends high to 3, mid 1 (15 to 75) sends low to 2, mid 2 contains 90 but has no name
            // so low becomes 3, mid 3 (105 to 165) sends high to 2, and the loop ends.
            if (key < ((Number) midVal.getStart()).floatValue()) { high = mid - 1;continue;
            }
            low = mid + 1;
        }
        // Returned for bearings outside 0 to 360 and for any bearing whose range has no name.
        return NativeBridge.decodeString(new byte[]{}, 131);
    }

    /**
     * Strict less-than thresholds, so a boundary value goes to the higher step: 0.3 gives 1, 6.0
     * gives 4, and anything from 32.7 up gives 12.
     */
    public final int getBeaufortScale(float value) {
        return value < 0.3f ? 0 : value < 1.6f ? 1 : (
                value < 3.4f ? 2 : value < 5.5f ? 3 : (
                        value < 8.0f ? 4 : value < 10.8f ? 5 : (
                                value < 13.9f ? 6 : value < 17.2f ? 7 : (
                                        value < 20.8f ? 8 : value < 24.5f ? 9 : (
                                                value < 28.5f ? 10 : value < 32.7f ? 11 : 12
                                                )))));
    }

    /**
     * Upper bounds are exclusive: 49 gives 0, 120 gives 2, 300 gives 5, and negative values give
     * 0.
     */
    public final int getAqiIndex(int value) {
        int n = value;
        return n < 50 ? 0 : n < 100 ? 1 : n < 150 ? 2 : n < 200 ? 3 : n < 300 ? 4 : 5;
    }

    // The name lists below held hidden strings only and came out empty: a name looked up in an
    // empty list reads as a hidden name does (empty), or takes the path for no name; so does the
    // empty AQI value list (0).
    static {
        Config instance = new Config();
        INSTANCE = instance;
        seasonNames = CollectionsKt.listOf(new String[]{});
        monthNames = CollectionsKt.listOf(new String[]{});
        dayPeriodNames = CollectionsKt.listOf(new String[]{});
        // Nine ascending, contiguous ranges spanning 0 to 360; the narrow 30-degree ranges
        // centered on 0, 90, 180, 270 and 360 alternate with 60-degree ranges between them.
        directionRanges = CollectionsKt.listOf(new kotlin.ranges.ClosedFloatingPointRange[]{kotlin.ranges.RangesKt.rangeTo(0.0f, 15.0f), kotlin.ranges.RangesKt.rangeTo(15.0f, 75.0f), kotlin.ranges.RangesKt.rangeTo(75.0f, 105.0f), kotlin.ranges.RangesKt.rangeTo(105.0f, 165.0f), kotlin.ranges.RangesKt.rangeTo(165.0f, 195.0f), kotlin.ranges.RangesKt.rangeTo(195.0f, 255.0f), kotlin.ranges.RangesKt.rangeTo(255.0f, 285.0f), kotlin.ranges.RangesKt.rangeTo(285.0f, 345.0f), kotlin.ranges.RangesKt.rangeTo(345.0f, 360.0f)});
        directionNames = CollectionsKt.listOf(new String[]{});
        beaufortNames = new String[]{};
        // Exactly six labels to match the six buckets of getAqiIndex.
        aqiLabels = new String[]{NativeBridge.decodeString(new byte[]{}, 158), NativeBridge.decodeString(new byte[]{}, 132), NativeBridge.decodeString(new byte[]{}, 31), NativeBridge.decodeString(new byte[]{}, 170), NativeBridge.decodeString(new byte[]{}, 108), NativeBridge.decodeString(new byte[]{}, 229)};
        aqiValues = new int[0];
    }
}
