// Stand-in for an outlined string-concatenation helper: appends and joins the values it is given, nothing hidden.
package app.text.concat.outline;

public final class ByteStringDecoder {

    private ByteStringDecoder() {
    }

    public static String finishString(StringBuilder sb, Object value, char c) {
        return sb.append(value).append(c).toString();
    }

    public static String buildKey(String s, Object value) {
        return s + value;
    }
}
