package app.guard.type;

/**
 * The kinds of background load whose start and failure the session loader reports
 * (app.session.loader.EventReporter): the main load, the silent one (never reported) and the
 * second one; each compared by its type name with the type of the load that runs.
 */
public enum LoadType {
    PRIMARY("primary"),
    SILENT("silent"),
    SECONDARY("secondary");

    private final String type;

    LoadType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
