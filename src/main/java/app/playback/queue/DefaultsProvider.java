package app.playback.queue;

import app.quota.UsageLimiter;

/**
 * The usage rule LicenseChecker's limiter applies: no rule of its own, so the limiter's defaults
 * (the remote config's interval, no daily cap).
 */
public final class DefaultsProvider extends UsageLimiter.BaseConfig {
    @Override
    public String rule() {
        return "";
    }
}
