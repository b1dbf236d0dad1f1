/*
 * Keeps one count per event name in preferences, stored as the current day joined to the count by
 * an underscore, so a count is only read back on the day it was written. EventTracker reads it
 * with getCount, checks it with belowLimit, then writes the next value with saveCount.
 */
package app.analytics.events;

import com.guard.x.NativeBridge;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.prefs.store.PrefsKt;
import app.strings.text.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Per-day counts per event, capped at {@link #MAX_COUNT}.
 */
public final class DailyCounter {

    public static final DailyCounter INSTANCE = new DailyCounter();

    public static final String COUNT_KEY = StringDecoder.decodeString(new byte[]{}, 210);
    public static final int MAX_COUNT = 10;

    private DailyCounter() {
    }

    private String todayDate() {
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decodeString(new byte[]{}, 231), Locale.getDefault());
        String result = format.format(new Date());
        Intrinsics.checkNotNullExpressionValue(result, NativeBridge.decodeString(new byte[]{}, 54));
        return result;
    }

    /**
     * Every event's preference key is the same prefix followed by the event name, so distinct
     * names get distinct keys.
     */
    private String buildKey(String eventName) {
        return Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{}, 254), eventName);
    }

    public boolean canShow(String eventName) {
        Intrinsics.checkNotNullParameter(eventName, NativeBridge.decodeString(new byte[]{}, 116));
        int count = getCount(eventName);
        return belowLimit(count);
    }

    public int getCount(String eventName) {
        Intrinsics.checkNotNullParameter(eventName, NativeBridge.decodeString(new byte[]{}, 237));
        String key = buildKey(eventName);
        CharSequence raw = PrefsKt.getString(key, "");
        if (raw.length() == 0) {
            return 0;
        }

        // Stored value holds the day and the count of that day.
        // split at the separator saveCount writes (the delimiter list came out empty)
        List<String> parts = StringsKt.split(raw, new String[]{"_"}, false, 0);
        // Anything other than exactly one separator reads as zero, including a day string that
        // itself contains an underscore.
        if (parts.size() != 2) {
            return 0;
        }
        String today = todayDate();
        // A count from an earlier day reads as zero, which resets the limit when the day changes;
        // the stale value stays stored until saveCount overwrites it.
        if (!Intrinsics.areEqual(today, parts.get(0))) {
            return 0;
        }
        Integer parsed = StringsKt.toIntOrNull(parts.get(1));
        if (parsed != null) {
            return parsed;
        }
        return 0;
    }

    public boolean saveCount(String eventName, int count) {
        Intrinsics.checkNotNullParameter(eventName, NativeBridge.decodeString(new byte[]{}, 240));
        String key = buildKey(eventName);
        // For a count of 3 the value is today's formatted day followed by "_3"; the method always
        // returns true.
        String value = todayDate() + "_" + count;
        PrefsKt.putString(key, value);
        return true;
    }

    /**
     * Counts 0 through 9 pass, so with one increment per allowed call an event is allowed ten
     * times per day.
     */
    public boolean belowLimit(int count) {
        return count < MAX_COUNT;
    }
}
