// Stand-in for an outlined string-concatenation helper: joins the two values it is given, nothing hidden.
package app.util.text.core;

public final class StringHelper {

    private StringHelper() {
    }

    public static String concat(String s, Object value) {
        return s + value;
    }
}
