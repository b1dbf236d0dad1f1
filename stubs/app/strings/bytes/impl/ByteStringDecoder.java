// Stand-in for an outlined string helper of a hidden-string decoder whose data was stripped: a decoded part is the bytes it is given, as they are (the key is unused), appended to the caller's builder; the other members do the plain appending/concatenation their names and call sites show.
package app.strings.bytes.impl;

import java.nio.charset.StandardCharsets;

public final class ByteStringDecoder {

    private ByteStringDecoder() {
    }

    public static String appendValue(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendDecoded(byte[] data, int key, StringBuilder sb) {
        return sb.append(new String(data, StandardCharsets.UTF_8)).toString();
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }

    public static String concatStrings(String a, String b) {
        return a + b;
    }

    public static String decodeWith(byte[] data, int key, StringBuilder sb) {
        return sb.append(new String(data, StandardCharsets.UTF_8)).toString();
    }
}
