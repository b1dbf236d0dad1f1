// Stand-in for an outlined string helper of a hidden-string decoder whose data was stripped: a decoded part is the bytes it is given, as they are (the key is unused), appended to the caller's builder; the other members do the plain appending/concatenation their names and call sites show.
package app.support.bytes.codec;

import java.nio.charset.StandardCharsets;

public final class ByteStringDecoder {

    private ByteStringDecoder() {
    }

    public static String appendDecoded(byte[] data, int key, StringBuilder sb) {
        return sb.append(new String(data, StandardCharsets.UTF_8)).toString();
    }

    public static String joinKey(String prefix, String key) {
        return prefix + key;
    }
}
