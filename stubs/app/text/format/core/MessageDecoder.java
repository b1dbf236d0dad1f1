// Stand-in for a hidden-string formatter whose data was stripped: its helpers put in the bytes they are given, as they are (the key is unused), and do the plain StringBuilder work their callers show.
package app.text.format.core;

import java.nio.charset.StandardCharsets;

public final class MessageDecoder {

    private MessageDecoder() {
    }

    public static String decodeWithBuilder(byte[] data, int key, StringBuilder sb, Object value) {
        return sb.append(new String(data, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String decodeIntoBuilder(byte[] data, int key, StringBuilder sb, Object value) {
        return sb.append(new String(data, StandardCharsets.UTF_8)).append(value).toString();
    }
}
