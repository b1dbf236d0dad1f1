// Stand-in for an outlined string/hash helper whose data was stripped: does the plain StringBuilder and hash-code work its callers show; decoded bytes go in as they are (the key is unused).
package com.strings.text.impl;

import java.nio.charset.StandardCharsets;

public final class ByteStringDecoder {

    private ByteStringDecoder() {
    }

    public static String appendDecoded(byte[] data, int key, StringBuilder sb) {
        return sb.append(new String(data, StandardCharsets.UTF_8)).toString();
    }

    public static int addHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
