// Stand-in for an outlined string helper of a hidden-string decoder whose data was stripped: a decoded part is the bytes it is given, as they are (the key is unused), appended to the caller's builder; the other members do the plain appending/concatenation their names and call sites show.
package app.strings.helper.startup;

import java.nio.charset.StandardCharsets;

public final class Bootstrap {

    private Bootstrap() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static void appendDecoded(byte[] data, int key, StringBuilder sb, Object value) {
        sb.append(new String(data, StandardCharsets.UTF_8)).append(value);
    }
}
