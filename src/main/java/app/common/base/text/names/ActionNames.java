package app.common.base.text.names;

/**
 * The names AccessGate uses: the keys of its counters and last-call time, and the texts of its
 * refusals and log lines.
 */
public final class ActionNames {
    public static final ActionNames INSTANCE = new ActionNames();

    private ActionNames() {
    }

    public final String gateStartKey() {
        return "access_gate_count";
    }

    public final String gateEndKey() {
        return "access_gate_interval_count";
    }

    public final String gateDayKey() {
        return "access_gate_daily_count";
    }

    public final String gateTimeKey() {
        return "access_gate_last_time";
    }

    public final String gateWindowKey() {
        return "access_gate_last_call";
    }

    public final String skewCheckDisabledMessage() {
        return "clock check off";
    }

    public final String clockSkewMessage() {
        return "clock within tolerance";
    }

    public final String outsideTimeWindowMessage() {
        return "outside the time window";
    }

    public final String featureDisabledMessage() {
        return "gate disabled";
    }

    public final String clockCheckFailedMessage() {
        return "clock check failed";
    }

    public final String limitReachedMessage() {
        return "limit reached";
    }

    public final String tooFrequentMessage() {
        return "too frequent";
    }
}
