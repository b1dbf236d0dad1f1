// Stand-in for an outlined string helper of a hidden-string decoder whose data was stripped: its members do the plain appending their names and call sites show.
package app.support.text.builder;

public final class StringBuilders {

    private StringBuilders() {
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char c) {
        return sb.append(value).append(c).toString();
    }
}
