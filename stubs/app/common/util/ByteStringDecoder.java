// Stand-in for an outlined string helper of a hidden-string decoder whose data was stripped: the path check answers whether a file exists at the path.
package app.common.util;

import java.io.File;

public final class ByteStringDecoder {

    private ByteStringDecoder() {
    }

    public static boolean isValidPath(String path) {
        return path != null && new File(path).exists();
    }
}
