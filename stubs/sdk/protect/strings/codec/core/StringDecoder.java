// Stand-in for a hidden-string decoder whose data was stripped: returns the bytes it is given, as they are (the key is unused).
package sdk.protect.strings.codec.core;

import java.nio.charset.StandardCharsets;

public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, int key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
