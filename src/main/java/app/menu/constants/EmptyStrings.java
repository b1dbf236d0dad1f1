/*
 * Holds one shared zero-length string array that is handed out on request.
 */
package app.menu.constants;

public final class EmptyStrings {

    private static final String[] EMPTY = {};

    public static final String[] getEmpty() {
        return EMPTY;
    }
}
