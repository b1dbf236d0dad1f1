// Stand-in for a native ad-request formatter whose library is not here: the same call as com.garnetec.NativeBridge's, which it hands on to.
package com.nativebridge;

public final class NativeBridge {

    private NativeBridge() {
    }

    public static String formatWithParams(String placement, int width, int height, int x, int y, int type) {
        return com.garnetec.NativeBridge.formatWithParams(placement, width, height, x, y, type);
    }
}
