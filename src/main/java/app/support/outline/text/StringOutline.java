package app.support.outline.text;

/**
 * Outlined steps of the entities' generated hashCode and toString.
 */
public final class StringOutline {
    private StringOutline() {
    }

    // Adds the value's hash (0 for null) to the running result, then multiplies for the next field
    public static int hashStep(Object value, int result, int multiplier) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    // Appends the last field and the closing character
    public static String finish(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
