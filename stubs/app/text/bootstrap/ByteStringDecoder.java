// Stand-in for an outlined string helper of a hidden-string decoder whose data was stripped: its members do the plain appending/concatenation their names and call sites show.
package app.text.bootstrap;

public final class ByteStringDecoder {

    private ByteStringDecoder() {
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
