// Stand-in for a hidden-string formatter whose data was stripped: its helper does the plain StringBuilder work its caller shows.
package app.common.builder.strings;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char c) {
        return sb.append(value).append(c).toString();
    }
}
