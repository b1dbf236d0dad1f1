// Stand-in for an outlined string helper of a hidden-string decoder whose data was stripped: a decoded part is the bytes it is given, as they are (the key is unused), appended to the caller's builder before the value.
package app.util.builder.decoded;

import java.nio.charset.StandardCharsets;

public final class Bootstrap {

    private Bootstrap() {
    }

    public static void appendDecoded(byte[] data, int key, StringBuilder sb, Object value) {
        sb.append(new String(data, StandardCharsets.UTF_8)).append(value);
    }

    public static String buildDecoded(byte[] data, int key, StringBuilder sb, Object value) {
        return sb.append(new String(data, StandardCharsets.UTF_8)).append(value).toString();
    }
}
