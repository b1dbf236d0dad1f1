package app.base.lib.text.messages;

/**
 * The labels the usage limiter's log lines start with.
 */
public final class LogMessages {
    public static final LogMessages INSTANCE = new LogMessages();

    private LogMessages() {
    }

    public final String timeLimitRejectedTag() {
        return "[time limit: no]";
    }

    public final String timeLimitPassedTag() {
        return "[time limit: yes]";
    }

    public final String countLimitRejectedTag() {
        return "[count limit: no]";
    }

    public final String intervalRejectedTag() {
        return "[interval: no]";
    }

    public final String intervalDisabledTag() {
        return "[interval: off]";
    }

    public final String dailyLimitTag() {
        return "[daily limit]";
    }
}
