package app.timewindow;

import app.quota.UsageLimiter;

/**
 * The usage rule of AccessGate's limiter: no rule of its own, so the limiter's defaults.
 */
public final class AdReporter extends UsageLimiter.BaseConfig {
    @Override
    public String rule() {
        return "";
    }
}
