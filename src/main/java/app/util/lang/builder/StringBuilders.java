package app.util.lang.builder;

/**
 * Outlined string building: a builder that starts with the text given.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static StringBuilder startWith(String text) {
        return new StringBuilder().append(text);
    }
}
