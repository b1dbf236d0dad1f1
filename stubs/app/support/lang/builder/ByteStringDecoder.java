// Stand-in for an outlined string helper of a hidden-string decoder whose data was stripped: its members do the plain appending/concatenation their names and call sites show.
package app.support.lang.builder;

public final class ByteStringDecoder {

    private ByteStringDecoder() {
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }
}
