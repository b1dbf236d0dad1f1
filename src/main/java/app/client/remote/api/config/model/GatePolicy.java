package app.client.remote.api.config.model;

/**
 * The access gate's policy: the time of day it opens and closes ("HH:MM:SS"), the device clock's
 * allowed difference from the server's in seconds, and whether the gate lets anything through.
 */
public final class GatePolicy {
    private String startTime;
    private String endTime;
    private Long timeTolerance = 0L;
    private Boolean enabled;

    public final String getStartTime() {
        return startTime;
    }

    public final String getEndTime() {
        return endTime;
    }

    public final Long getTimeTolerance() {
        return timeTolerance;
    }

    public final Boolean isEnabled() {
        return enabled;
    }
}
