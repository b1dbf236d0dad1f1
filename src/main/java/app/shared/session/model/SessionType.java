package app.shared.session.model;

/**
 * The app's editions; each has the version code it ships under.
 */
public enum SessionType {
    FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH, EIGHTH, NINTH, TENTH;

    public final int code() {
        return ordinal() + 1;
    }

    // The version code, as the settings menu reads it.
    public final int getId() {
        return code();
    }
}
