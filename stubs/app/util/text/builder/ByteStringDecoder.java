// Stand-in for an outlined string-concatenation helper: appends the values it is given, nothing hidden.
package app.util.text.builder;

public final class ByteStringDecoder {

    private ByteStringDecoder() {
    }

    public static void append(StringBuilder sb, Object value, char c, String s) {
        sb.append(value).append(c).append(s);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char c, char last) {
        return sb.append(value).append(c).append(last).toString();
    }
}
