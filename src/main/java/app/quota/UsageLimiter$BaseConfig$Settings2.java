package app.quota;

/**
 * The mode a limiter config last worked out, kept with the rule it came from (and, for a rule
 * that is a number of seconds, that number), so that an unchanged rule is not parsed again.
 */
public final class UsageLimiter$BaseConfig$Settings2 {
    private String rule;
    private String mode;
    private long seconds;

    public final String getRule() {
        return rule;
    }

    public final void setRule(String rule) {
        this.rule = rule;
    }

    public final String getMode() {
        return mode;
    }

    public final void setMode(String mode) {
        this.mode = mode;
    }

    public final long getSeconds() {
        return seconds;
    }

    public final void setSeconds(long seconds) {
        this.seconds = seconds;
    }
}
