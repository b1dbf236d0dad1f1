// Stand-in for a hidden-string formatter whose data was stripped: its helpers put in the bytes they are given, as they are (the key is unused), and do the plain StringBuilder work their callers show.
package app.util.format.impl;

import java.nio.charset.StandardCharsets;

public final class LogFormat {

    private LogFormat() {
    }

    public static void appendPair(byte[] data, int key, StringBuilder sb, Object value) {
        sb.append(new String(data, StandardCharsets.UTF_8)).append(value);
    }

    public static void appendLabeled(byte[] data, int key, StringBuilder sb, Object value) {
        sb.append(new String(data, StandardCharsets.UTF_8)).append(value);
    }
}
