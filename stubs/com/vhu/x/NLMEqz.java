// Stand-in for a hidden-string decoder whose data was stripped: returns the bytes it is given, as they are (the key is unused).
package com.vhu.x;

import java.nio.charset.StandardCharsets;

public final class NLMEqz {

    private NLMEqz() {
    }

    public static String oo00o0o0(byte[] data, int key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
