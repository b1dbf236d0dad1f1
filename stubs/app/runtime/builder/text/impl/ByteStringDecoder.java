// Stand-in for an outlined string helper of a hidden-string decoder whose data was stripped: a decoded part is the bytes it is given, as they are (the key is unused), appended to the caller's builder; the other members do the plain appending/concatenation their names and call sites show.
package app.runtime.builder.text.impl;

import java.nio.charset.StandardCharsets;

public final class ByteStringDecoder {

    private ByteStringDecoder() {
    }

    public static StringBuilder builderOf(String s) {
        return new StringBuilder(s);
    }

    public static void appendDecodedString(byte[] data, int key, StringBuilder sb, String value) {
        sb.append(new String(data, StandardCharsets.UTF_8)).append(value);
    }

    public static void appendDecodedInt(byte[] data, int key, StringBuilder sb, int value) {
        sb.append(new String(data, StandardCharsets.UTF_8)).append(value);
    }

    public static String appendDecodedAndBuild(byte[] data, int key, StringBuilder sb, Object value) {
        return sb.append(new String(data, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String concat(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static String appendIntAndChar(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendStringAndChars(StringBuilder sb, String value, char first, char second) {
        return sb.append(value).append(first).append(second).toString();
    }
}
