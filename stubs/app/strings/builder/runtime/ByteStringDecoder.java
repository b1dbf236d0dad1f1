// Stand-in for an outlined string helper of a hidden-string decoder whose data was stripped: a decoded part is the bytes it is given, as they are (the key is unused), appended to the caller's builder.
package app.strings.builder.runtime;

import java.nio.charset.StandardCharsets;

public final class ByteStringDecoder {

    private ByteStringDecoder() {
    }

    public static void appendWithString(byte[] data, int key, StringBuilder sb, String value) {
        sb.append(new String(data, StandardCharsets.UTF_8)).append(value);
    }

    public static void appendWithInt(byte[] data, int key, StringBuilder sb, int value) {
        sb.append(new String(data, StandardCharsets.UTF_8)).append(value);
    }
}
