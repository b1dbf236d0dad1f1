package app.timewindow;

import app.quota.UsageLimiter;

/**
 * The keys AccessGate's limiter keeps its counters under.
 */
public final class AdError extends UsageLimiter.BaseCounterStore {
    @Override
    public String triggerCountKey() {
        return AccessGate.INSTANCE.getStartKey();
    }

    @Override
    public String lastTimeKey() {
        return AccessGate.INSTANCE.getTimeKey();
    }

    @Override
    public String dailyCountKey() {
        return AccessGate.INSTANCE.getDayKey();
    }

    @Override
    public String intervalCountKey() {
        return AccessGate.INSTANCE.getEndKey();
    }
}
