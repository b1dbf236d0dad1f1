// Stand-in for an outlined path check: tells whether a file exists at the path it is given.
package app.text.util.check;

import java.io.File;

public final class ByteStringDecoder {

    private ByteStringDecoder() {
    }

    public static boolean isValidPath(String path) {
        return new File(path).exists();
    }
}
