package app.util.lang.convert.impl;

/**
 * Outlined string conversion: a number as text, followed by the text given.
 */
public final class ValueUtils {

    private ValueUtils() {
    }

    public static String formatInt(int value, String suffix) {
        return value + suffix;
    }
}
