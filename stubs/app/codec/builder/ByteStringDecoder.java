// Stand-in for an outlined string helper of a hidden-string decoder whose data was stripped: a decoded part is the bytes it is given, as they are (the key is unused), appended to the caller's builder.
package app.codec.builder;

import java.nio.charset.StandardCharsets;

public final class ByteStringDecoder {

    private ByteStringDecoder() {
    }

    public static void appendDecoded(byte[] data, int key, StringBuilder sb, Object value) {
        sb.append(new String(data, StandardCharsets.UTF_8)).append(value);
    }

    public static void appendDecodedAfter(byte[] data, int key, StringBuilder sb, Object value) {
        sb.append(value).append(new String(data, StandardCharsets.UTF_8));
    }

    public static String toDecodedString(byte[] data, int key, StringBuilder sb) {
        return sb.append(new String(data, StandardCharsets.UTF_8)).toString();
    }
}
