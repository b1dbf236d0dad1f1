// Stand-in for an outlined string helper of a hidden-string decoder whose data was stripped: a decoded part is the bytes it is given, as they are (the key is unused), appended to the caller's builder; a hash step returns (hash + hashCode of the value, 0 for null) * factor, as the callers' hashCode chains do.
package app.text.bytes.util;

import java.nio.charset.StandardCharsets;

public final class ByteStringDecoder {

    private ByteStringDecoder() {
    }

    public static int combineHash(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static String appendAndBuild(byte[] data, int key, StringBuilder sb) {
        return sb.append(new String(data, StandardCharsets.UTF_8)).toString();
    }
}
