// Stand-in for an outlined string helper: does the plain StringBuilder work its caller shows, nothing hidden.
package app.util.text.internal;

public final class StringBuilders {

    private StringBuilders() {
    }

    public static String build(StringBuilder sb, Object value, char c) {
        return sb.append(value).append(c).toString();
    }
}
