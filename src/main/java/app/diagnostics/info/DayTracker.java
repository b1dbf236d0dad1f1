/*
 * Decides whether the app is still on the same calendar day as a timestamp supplied by AppManager,
 * and also offers a random percentage sampling check. isFirstDay reads that timestamp, turns it
 * into a day count through elapsedDays, which calls daysBetween, and stores the boolean in a
 * static three-hour expiring value that the single shared instance reuses.
 */
package app.diagnostics.info;

import com.vhu.x.NativeBridge;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.core.runtime.AppManager;
import app.storage.files.ExpiringValue;
import app.log.core.Logger2;
import app.util.text.codec.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class DayTracker {

    public static final DayTracker instance = new DayTracker();

    /**
     * Holds the last isFirstDay answer for three hours, so the blocking timestamp read runs at
     * most once per freshness window.
     */
    private static final ExpiringValue<Boolean> cache = new ExpiringValue<>(TimeUnit.HOURS.toMillis(3));

    private DayTracker() {}
    
    public final boolean isInSample(int percent) {
        // Truncation gives 0..99, so percent 0 never passes and 100 or more always does; with
        // percent 30, draws 0..29 pass, about 30% of calls.
        int intPercent = (int) (Math.random() * 100);
        return intPercent < percent;
    }
    
    public final int daysBetween(long start, long finish) {
        Calendar startTime = Calendar.getInstance();
        Calendar finishTime = Calendar.getInstance();

        startTime.setTimeInMillis(start);
        finishTime.setTimeInMillis(finish);

        int startDay = startTime.get(Calendar.DAY_OF_YEAR);
        int finishDay = finishTime.get(Calendar.DAY_OF_YEAR);

        // Counts calendar days, not 24-hour spans; any year change returns 365 whatever the real
        // gap, so Dec 31 to Jan 1 gives 365, while Jan 1 23:00 to Jan 2 01:00 gives 1.
        return (startTime.get(Calendar.YEAR) != finishTime.get(Calendar.YEAR)) ? 365 : (startDay != finishDay) ? Math.abs(finishDay - startDay) : 0;
    }
    
    public final int elapsedDays(long since, long current) {
        // Timestamps under 1000 ms are treated as unset and count as zero days.
        if (since < 1000) {
            return 0;
        }
        
        int daysBetween = 0;
        // A current time at or before since leaves the count at 0.
        if (current > since) {
            daysBetween = daysBetween(since, current);
            Logger2.verbose(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 128), daysBetween));
        }
        return daysBetween > 0 ? daysBetween : 0;
    }

    // The computed result is cached and reused while it is still fresh.
    public final boolean isFirstDay() {
        boolean value;
        // A null here means the value expired or was never set; blockingGet then holds the calling
        // thread until the timestamp arrives.
        if (cache.getIfFresh() == null) {
            Object timeStamp = AppManager.instance.getCacheTimestamp().blockingGet();
            Intrinsics.checkNotNullExpressionValue(timeStamp, NativeBridge.decodeString(new byte[]{}, 247));
            
            int daysElapsed = elapsedDays(((Number) timeStamp).longValue(), System.currentTimeMillis());
            
            // Under one day covers the same calendar day, an unset timestamp and a timestamp in
            // the future.
            if (daysElapsed < 1) {
                value = true;
            } else {
                value = false;
            }

            cache.set(value);
        } else {
            Boolean cachedValue = cache.getIfFresh();
            Intrinsics.checkNotNull(cachedValue);
            value = cachedValue;
        }
        return value;
    }
}
