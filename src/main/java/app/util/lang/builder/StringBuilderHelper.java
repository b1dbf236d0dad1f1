package app.util.lang.builder;

/**
 * The outlined end of a data class's toString(): appends the last value and the closing character.
 */
public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char c) {
        return sb.append(value).append(c).toString();
    }
}
