// Stand-in for a hidden-string formatter whose data was stripped: appends the bytes it is given, as they are (the key is unused), and returns what the builder holds.
package com.textkit.builder.impl;

import java.nio.charset.StandardCharsets;

public final class ByteStringDecoder {

    private ByteStringDecoder() {
    }

    public static String decode(byte[] data, int key, StringBuilder sb) {
        return sb.append(new String(data, StandardCharsets.UTF_8)).toString();
    }
}
