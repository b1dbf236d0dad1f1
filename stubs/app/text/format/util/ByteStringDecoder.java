// Stand-in for an outlined string-concatenation helper: appends the value and char it is given and builds the string, nothing hidden.
package app.text.format.util;

public final class ByteStringDecoder {

    private ByteStringDecoder() {
    }

    public static String concat(StringBuilder sb, Object value, char c) {
        return sb.append(value).append(c).toString();
    }
}
