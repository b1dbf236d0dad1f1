/*
 * Keeps three launch timestamps for the app and answers elapsed-time and same-day questions from
 * them. The single instance comes from Singleton.getInstance through getTracker. init, called from
 * MmkvStorage.initStorage, loads the first and previous launch times and stores the current time
 * as the latest launch. It must run before the queries, which otherwise see zero in every field.
 */
package app.assets.config;

import app.singleton.Singleton;
import app.support.text.codec.StringDecoder;

import com.vhu.x.NativeBridge;

import java.util.Calendar;

public class UsageTracker extends Singleton {

    private long previousLaunchTime;
    private long lastLaunchTime;
    private long firstLaunchTime;
    public static UsageTracker getTracker() {
        return (UsageTracker) UsageTracker.getInstance(UsageTracker.class);
    }

    /**
     * The first launch time is written only when it reads 0, and a previous time of 0 is replaced
     * by now, so on the very first run all three fields equal now.
     */
    public void init() {
            long now = System.currentTimeMillis();

            firstLaunchTime = MmkvStorage.getLong( NativeBridge.decodeString(new byte[]{}, 143), 0);

            // 初始化首次启动时间
            if (0 == firstLaunchTime) {
                MmkvStorage.putLong( StringDecoder.decodeString(new byte[]{}, 118), now);
                firstLaunchTime = now;
            }

            // 现在初始化上次启动时间。
            previousLaunchTime = MmkvStorage.getLong(NativeBridge.decodeString(new byte[]{}, 187), 0);

            if (0 == previousLaunchTime) {
                previousLaunchTime = now;
            }

            MmkvStorage.putLong( NativeBridge.decodeString(new byte[]{}, 98), now);
            lastLaunchTime = now;
    }

    /**
     * 如果它们是同一天，则为真。
     *
     * @param t1 时间戳1。
     * @param t2 时间戳2。
     */
    public boolean isSameDay(long t1, long t2) {
        // Compares year and day of year in the default time zone; for example, 23:30 and 00:10 the
        // next morning count as different days.
        if (t1 == t2) {
            return true;
        }
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        c1.setTimeInMillis(t1);
        c2.setTimeInMillis(t2);

        if (c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR)) {
            return true;
        }
        return false;
    }

    /**
     * 以偏移量（小时）获取自首次启动以来的天数。
     *
     * @param numOfHours 时区偏移量（小时）。
     */
    public int daysSinceFirstLaunchWithOffset(int numOfHours) {
        // Shifts both times by the offset, then counts UTC midnights between them. With offset 8,
        // a first launch at 15:00 UTC and a call at 17:00 UTC the same day become 23:00 and 01:00
        // the next day, so the result is 1. The offset product is computed in int and stays exact
        // only up to about 596 hours.
        long currentTime = System.currentTimeMillis();
        if (currentTime > firstLaunchTime) {
            long offsetMilliseconds = numOfHours * 3600 * 1000;
            long newCurrentTime = currentTime + offsetMilliseconds;
            long newFirstLaunchTime = firstLaunchTime + offsetMilliseconds;
            int numOfDays = (int) (newCurrentTime / (86400 * 1000) - newFirstLaunchTime / (86400 * 1000));
            return numOfDays;
        } else {
            return 0;
        }
    }

    /**
     * 首次启动时间与上次启动时间在同一天吗?。
     */
    public boolean isFirstLaunchSameDay() {
        return isSameDay(firstLaunchTime, lastLaunchTime);
    }

    /**
     * 自最后启动以来的秒数。
     */
    public int secondsSinceLastLaunch() {
        int ret = 0;
        long currentTime = System.currentTimeMillis();
        // init sets lastLaunchTime to the current launch, so this counts seconds since this run
        // started.
        if (currentTime > lastLaunchTime) {
            ret = (int) ((currentTime - lastLaunchTime) / 1000);
        }

        return ret;
    }

    /**
     * 自首次启动以来的时长（毫秒）。
     */
    public long millisSinceFirstLaunch() {
        long ret = 0;
        long currentTime = System.currentTimeMillis();
        if (currentTime > firstLaunchTime) {
            ret = currentTime - firstLaunchTime;
        }

        return ret;
    }

    /**
     * 自首次启动以来的时长（秒）。
     */
    public int secondsSinceFirstLaunch() {
        int ret = 0;
        long currentTime = System.currentTimeMillis();
        if (currentTime > firstLaunchTime) {
            ret = (int) ((currentTime - firstLaunchTime) / 1000);
        }

        return ret;
    }

    /**
     * 自首次启动以来的天数。
     */
    public int daysSinceFirstLaunch() {
        long currentTime = System.currentTimeMillis();

        long diff = currentTime - firstLaunchTime;

        if (diff > 0) {
            // Counts whole 24-hour periods, not calendar days: 47 hours after first launch gives
            // 1.
            int days = (int) (diff / (86400 * 1000));
            return days;

        } else {
            return 0;
        }
    }

    /**
     * 首次启动发生在至少一天前吗?。
     */
    public boolean isAtLeastOneDayOld() {
        // Measured at the time of the latest init, not at the current time.
        return lastLaunchTime - firstLaunchTime >= 86400 * 1000;
    }

    /**
     * 是新的一天吗?。
     */
    public boolean isNewDay() {
        // On the first run, or when no previous time was stored, both times are equal, so this
        // returns false.
        return !isSameDay(lastLaunchTime, previousLaunchTime);
    }

    /**
     * 以UTC/GMT时间（+0时区）为中心的东八个时区中自首次启动以来的天数。
     */
    public int daysSinceFirstLaunchEast8() {
        return daysSinceFirstLaunchWithOffset(8);
    }
}
