package com.ralrilin;

/**
 * Holds a string supplied by native code.
 */
public final class NativeConfigStrings {
    private NativeConfigStrings() {
    }

    /**
     * Read a string from the native layer.
     */
    public static native String ACfMGwpmZPTlnEJyu();
}
