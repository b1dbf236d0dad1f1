// Stand-in for an outlined string-concatenation helper: appends the value and char it is given and builds the string, nothing hidden.
package app.util.format.builder;

public final class ByteStringDecoder {

    private ByteStringDecoder() {
    }

    public static String appendClosing(StringBuilder sb, Object value, char c) {
        return sb.append(value).append(c).toString();
    }

    public static String appendAndToString(StringBuilder sb, Object value, char c) {
        return sb.append(value).append(c).toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char c) {
        return sb.append(value).append(c).toString();
    }
}
