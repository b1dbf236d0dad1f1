// Stand-in for an outlined string-building helper of the shrinker (the tail of a data class's toString): it appends the value and the closing character to the caller's builder.
package app.common.strings.builder.impl;

public final class StringBuilders {

    private StringBuilders() {
    }

    public static String appendAndBuild(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }
}
