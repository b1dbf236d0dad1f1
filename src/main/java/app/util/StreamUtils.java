/*
 * Reads a Reader to its end and returns everything it read as one char array.
 */
package app.util;

import java.io.CharArrayWriter;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;

import app.support.text.codec.StringDecoder;

public class StreamUtils {
    public static final int NONE = 0;

    static {
        char fileSeparator = File.separatorChar;
        String LINE_SEPARATOR;
        StringWriter sw = new StringWriter(4);
        final PrintWriter printWriter = new PrintWriter(sw);
        printWriter.println();
        LINE_SEPARATOR = sw.toString();
        StringDecoder.decodeString(new byte[]{}, 138);
        StringDecoder.decodeString(new byte[]{}, 154);
    }

    /**
     * Copies the input in 4096-char chunks into a growing CharArrayWriter until read returns -1.
     * An empty reader yields a zero-length array. The reader is left open, so closing it stays the
     * caller's job.
     */
    public static char[] readChars(Reader input) throws IOException {
        CharArrayWriter output = new CharArrayWriter();
        char[] buffer = new char[1024 * 4];
        int n = NONE;
        while (-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
        }
        return output.toCharArray();
    }
}
