// Stand-in for the missing outer class Bootstrap of a hidden-string helper: it only holds the nested ByteStringDecoder its callers use.
package app.support.boot;

import java.nio.charset.StandardCharsets;

public final class Bootstrap {

    private Bootstrap() {
    }

    // Stand-in for an outlined string helper whose data was stripped: a decoded part is the bytes it is given, as they are (the key is unused), appended to the caller's builder, then the value.
    public static final class ByteStringDecoder {

        private ByteStringDecoder() {
        }

        public static void decodeInto(byte[] data, int key, StringBuilder sb, Object value) {
            sb.append(new String(data, StandardCharsets.UTF_8)).append(value);
        }
    }
}
