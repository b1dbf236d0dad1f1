/*
 * Declares two static native methods and prevents instantiation with a private constructor.
 */
package com.talvelor;

public final class NativeBridge {

    private NativeBridge() {}

    public static native void tCNUXp(int first, int second, int third, String key);
    public static native void zQcRYV();

}
