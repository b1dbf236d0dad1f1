// Stand-in for an outlined string-concatenation helper: joins the two values it is given, nothing hidden.
package app.util.lang.strings;

public final class ByteStringDecoder {

    private ByteStringDecoder() {
    }

    public static String concat(String s, Object value) {
        return s + value;
    }
}
