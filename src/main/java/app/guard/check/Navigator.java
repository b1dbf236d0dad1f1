package app.guard.check;

/**
 * The key under which a page hands the next page a note of how it was left (read from the
 * page-to-page store when the next page reports its time on screen).
 */
public final class Navigator {

    public static final Navigator INSTANCE = new Navigator();

    private static final String EXTRA_KEY = "navigator_extra";

    private Navigator() {
    }

    public static String getExtraKey() {
        return EXTRA_KEY;
    }
}
