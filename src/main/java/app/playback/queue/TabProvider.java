package app.playback.queue;

import app.quota.UsageLimiter;

/**
 * The keys LicenseChecker's limiter keeps its counters under.
 */
public final class TabProvider extends UsageLimiter.BaseCounterStore {
    @Override
    public String triggerCountKey() {
        return "license_count";
    }

    @Override
    public String lastTimeKey() {
        return "license_last_time";
    }

    @Override
    public String dailyCountKey() {
        return "license_daily_count";
    }

    @Override
    public String intervalCountKey() {
        return "license_interval_count";
    }
}
