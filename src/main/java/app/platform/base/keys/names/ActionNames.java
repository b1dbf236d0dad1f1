package app.platform.base.keys.names;

/**
 * The names TokenRefresher keeps its two usage limiters' counters under (each limiter's last-use
 * time, daily count, use count and interval count), and the names its refusals give.
 */
public final class ActionNames {
    public static final ActionNames INSTANCE = new ActionNames();

    private ActionNames() {
    }

    // the secondary limiter's keys
    public final String getUserIdKey() {
        return "token_refresh_secondary_last_time";
    }

    public final String getRefreshTokenKey() {
        return "token_refresh_secondary_daily_count";
    }

    public final String getAccessTokenKey() {
        return "token_refresh_secondary_count";
    }

    public final String getSessionIdKey() {
        return "token_refresh_secondary_interval_count";
    }

    // the primary limiter's keys
    public final String getExpiryKey() {
        return "token_refresh_primary_last_time";
    }

    public final String getClientIdKey() {
        return "token_refresh_primary_daily_count";
    }

    public final String getTokenHeaderKey() {
        return "token_refresh_primary_count";
    }

    public final String getScopeKey() {
        return "token_refresh_primary_interval_count";
    }

    // the count TokenCache keeps on its own
    public final String getDeviceIdKey() {
        return "token_refresh_retry_count";
    }

    // the names of the two limiters in a refusal
    public final String getDeviceId() {
        return "secondary";
    }

    public final String getDeviceModel() {
        return "primary";
    }
}
