// Stand-in for a native ad-request formatter whose library is not here: gives an empty JSON object, so no request parameters are read from it.
package com.nativebridge;

public final class NativeBridge {

    private NativeBridge() {
    }

    public static String formatWithParams(String placement, int width, int height, int type, int flags, int extra) {
        return "{}";
    }
}
