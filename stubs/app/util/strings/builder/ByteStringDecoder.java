// Stand-in for a hidden-string formatter whose data was stripped: its helpers put in the bytes they are given, as they are (the key is unused), and do the plain StringBuilder work their callers show.
package app.util.strings.builder;

import java.nio.charset.StandardCharsets;

public final class ByteStringDecoder {

    private ByteStringDecoder() {
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder().append(s);
    }

    public static String appendDecoded(byte[] data, int key, StringBuilder sb) {
        return sb.append(new String(data, StandardCharsets.UTF_8)).toString();
    }

    public static String appendDecodedSegment(byte[] data, int key, StringBuilder sb) {
        return sb.append(new String(data, StandardCharsets.UTF_8)).toString();
    }

    public static String appendInt(String s, int number) {
        return s + number;
    }

    public static String appendDecodedWith(byte[] data, int key, StringBuilder sb, Object value) {
        return sb.append(new String(data, StandardCharsets.UTF_8)).append(value).toString();
    }
}
