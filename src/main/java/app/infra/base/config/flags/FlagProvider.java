package app.infra.base.config.flags;

/**
 * Names of the config refresh schedule: its log tag, its preferences and the key of its forced flag.
 */
public final class FlagProvider {
    public static final FlagProvider INSTANCE = new FlagProvider();

    private FlagProvider() {
    }

    public final String getTag() {
        return "RefreshScheduler";
    }

    public final String getPrefsName() {
        return "refresh_schedule";
    }

    public final String getBaseKey() {
        return "refresh_forced";
    }
}
