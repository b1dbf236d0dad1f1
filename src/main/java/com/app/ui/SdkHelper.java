/*
 * Static bridge to native code. initSdk loads it through NativeLoader, and decryptValue looks up a
 * value by key through the native TDZBif. A lookup happens only when AdSdkManager reports ready.
 * When the SDK is not ready, or the native call returns null, the result is the empty string. One
 * static Listener can be stored and is fired by notifyListener.
 */
package com.app.ui;

import com.jni.bridge.NativeLoader;
import com.text.x.NativeBridge;

import ads.sdk.core.AdSdkManager;
import app.assets.config.LogUtils;
import app.text.builder.codec.ByteStringDecoder;
import app.text.strings.codec.StringDecoder;

public final class SdkHelper {
    /**
     * Holds one listener at a time: setListener replaces it, and null turns notification off.
     */
    private static Listener listener;

    private SdkHelper() {
    }

    public interface Listener {
        void onComplete();
    }

    public static native String TDZBif(String key);

    public static void initSdk() {
        NativeLoader.initNative();
    }

    public static void notifyListener() {
        // Reading the field once means a concurrent setListener(null) cannot clear it between the
        // check and the call.
        Listener current = listener;
        if (current != null) {
            current.onComplete();
        }
    }

    public static void setListener(Listener newListener) {
        listener = newListener;
    }

    public static String fetchConfig() {
        // Looks up one fixed key through decryptValue.
        return decryptValue(StringDecoder.decode(new byte[] {}, 55));
    }

    public static String decryptValue(String key) {
        StringBuilder builder = new StringBuilder();
        String message = ByteStringDecoder.appendDecodedToString(new byte[] {}, 51, builder, key);
        LogUtils.logDebugTagged(NativeBridge.decode(new byte[] {}, 56), message);
        String value = "";
        // Until the ad SDK is ready, the native method is not called and the result stays empty.
        if (AdSdkManager.getInstance().isReady()) {
            value = TDZBif(key);
            StringBuilder resultBuilder = new StringBuilder();
            ByteStringDecoder.appendDecoded(new byte[] {}, 52, resultBuilder, key);
            LogUtils.logDebugTagged(StringDecoder.decode(new byte[] {}, 99),
                    ByteStringDecoder.appendDecodedToString(new byte[] {}, 160, resultBuilder, value));
        }
        return value == null ? "" : value;
    }
}
