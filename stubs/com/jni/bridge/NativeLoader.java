// Stand-in for the app's JNI loader (com.jni.bridge.NativeLoader): the native library is not had on the JVM, so loading it does nothing; SdkHelper's native call is only made once the ad SDK reports ready.
package com.jni.bridge;

public final class NativeLoader {

    private NativeLoader() {
    }

    public static void initNative() {
    }
}
