// Stand-in for an outlined string helper of a hidden-string decoder whose data was stripped: a decoded part is the bytes it is given, as they are (the key is unused), appended to the caller's builder; the other members do the plain appending/concatenation their names and call sites show.
package app.text.builder;

import java.nio.charset.StandardCharsets;

public final class TextBuilders {

    private TextBuilders() {
    }

    public static void appendDecoded(byte[] data, int key, StringBuilder sb, Object value) {
        sb.append(new String(data, StandardCharsets.UTF_8)).append(value);
    }

    public static String appendAndClose(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
