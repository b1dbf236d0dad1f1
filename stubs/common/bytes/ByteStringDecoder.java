// Stand-in for a hidden-string formatter whose data was stripped: puts in the bytes it is given, as they are (the key is unused); pathExists tells whether a file exists at the path.
package common.bytes;

import java.io.File;
import java.nio.charset.StandardCharsets;

public final class ByteStringDecoder {

    private ByteStringDecoder() {
    }

    public static boolean pathExists(String path) {
        return new File(path).exists();
    }

    public static String appendValueAndDecoded(byte[] data, int key, StringBuilder sb, Object value) {
        return sb.append(value).append(new String(data, StandardCharsets.UTF_8)).toString();
    }

    public static String appendDecoded(byte[] data, int key, StringBuilder sb) {
        return sb.append(new String(data, StandardCharsets.UTF_8)).toString();
    }
}
