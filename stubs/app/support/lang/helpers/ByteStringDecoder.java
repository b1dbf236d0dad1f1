// Stand-in for an outlined string helper of a hidden-string decoder whose data was stripped: a hash step returns (hash + hashCode of the value, 0 for null) * factor, as the callers' hashCode chains do; the other members do the plain appending/concatenation their names and call sites show.
package app.support.lang.helpers;

public final class ByteStringDecoder {

    private ByteStringDecoder() {
    }

    public static int mixHash(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static String appendAndClose(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
