// Stand-in for an outlined string helper of a hidden-string decoder whose data was stripped: its members do the plain appending/concatenation their names and call sites show.
package app.lang.util.bytes;

public final class ByteStringDecoder {

    private ByteStringDecoder() {
    }

    public static String concat(String a, Object b) {
        return a + b;
    }
}
