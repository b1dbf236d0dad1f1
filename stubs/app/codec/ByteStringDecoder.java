// Stand-in for an outlined string helper of a hidden-string decoder whose data was stripped: its members do the plain appending/concatenation their names and call sites show.
package app.codec;

public final class ByteStringDecoder {

    private ByteStringDecoder() {
    }

    public static String appendToString(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
