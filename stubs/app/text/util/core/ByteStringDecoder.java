// Stand-in for an outlined string-concatenation helper: joins the two values it is given, nothing hidden.
package app.text.util.core;

public final class ByteStringDecoder {

    private ByteStringDecoder() {
    }

    public static String concat(String s, Object value) {
        return s + value;
    }
}
