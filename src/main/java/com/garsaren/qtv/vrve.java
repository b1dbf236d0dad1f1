package com.garsaren.qtv;

import android.content.Context;
import android.content.Intent;

import com.vhu.x.NativeBridge;

import java.util.HashMap;
import java.util.Map;

import app.util.strings.encoded.decoder.StringDecoder;

public class vrve {

    public static native int ops(int first, int second);

    public static native int g(String first, String second);

    public static native int mm(String first, String second);

    public static native int azb(String first, String second);

    public static native void hyby(String first, String second, String third, String[] firstArray, String[] secondArray, String[] thirdArray, String fourth, boolean firstFlag, Object target, boolean secondFlag, boolean thirdFlag, String fifth, boolean fourthFlag, String sixth, String seventh);

    public static native int o(String text);

    public static native void w();

    public static native void j(boolean flag);

    public static native int xf(int value);

    public static native void krr(int value);

    public static native void hhd(Context context, String first, String second, String third, int value, Object target);

    public static native Object qcxm(Context context, int first, int second, int third, int fourth);

    public static native int lgz(String first, String second);

    public static native void erg(String text, int value);

    public static native void nt(Object target);

    public static native Intent hay();

    public static native void vp(Intent intent);

    public static native void lclx(String first, String second, String third, String fourth);

    public static native void k(int value);

    public static native void s(String first, String second, Object target);

    public static final Map<String, String> lookupTable = new HashMap<String, String>();

    static {
        lookupTable.put(NativeBridge.decodeString(new byte[]{}, 255),StringDecoder.decode(new byte[]{}, 141));
        lookupTable.put(NativeBridge.decodeString(new byte[]{}, 53),NativeBridge.decodeString(new byte[]{}, 135));
        lookupTable.put(NativeBridge.decodeString(new byte[]{}, 83),StringDecoder.decode(new byte[]{}, 248));
        lookupTable.put(NativeBridge.decodeString(new byte[]{}, 144),StringDecoder.decode(new byte[]{}, 91));
        lookupTable.put(StringDecoder.decode(new byte[]{}, 172),NativeBridge.decodeString(new byte[]{}, 174));
        lookupTable.put(NativeBridge.decodeString(new byte[]{}, 150),StringDecoder.decode(new byte[]{}, 147));
        lookupTable.put(NativeBridge.decodeString(new byte[]{}, 203),StringDecoder.decode(new byte[]{}, 171));
        lookupTable.put(NativeBridge.decodeString(new byte[]{}, 49),StringDecoder.decode(new byte[]{}, 206));
        lookupTable.put(NativeBridge.decodeString(new byte[]{}, 150),StringDecoder.decode(new byte[]{}, 16));
        lookupTable.put(StringDecoder.decode(new byte[]{}, 133),NativeBridge.decodeString(new byte[]{}, 132));
        lookupTable.put(NativeBridge.decodeString(new byte[]{}, 114),NativeBridge.decodeString(new byte[]{}, 219));
        lookupTable.put(NativeBridge.decodeString(new byte[]{}, 72),NativeBridge.decodeString(new byte[]{}, 128));
        lookupTable.put(NativeBridge.decodeString(new byte[]{}, 192),StringDecoder.decode(new byte[]{}, 76));
        lookupTable.put(NativeBridge.decodeString(new byte[]{}, 196),NativeBridge.decodeString(new byte[]{}, 112));
        lookupTable.put(NativeBridge.decodeString(new byte[]{}, 182),StringDecoder.decode(new byte[]{}, 97));
        lookupTable.put(StringDecoder.decode(new byte[]{}, 219),StringDecoder.decode(new byte[]{}, 55));
        lookupTable.put(StringDecoder.decode(new byte[]{}, 144),StringDecoder.decode(new byte[]{}, 17));
        lookupTable.put(NativeBridge.decodeString(new byte[]{}, 84),StringDecoder.decode(new byte[]{}, 43));
        lookupTable.put(NativeBridge.decodeString(new byte[]{}, 200),NativeBridge.decodeString(new byte[]{}, 67));
        lookupTable.put(StringDecoder.decode(new byte[]{}, 26),NativeBridge.decodeString(new byte[]{}, 191));
    }

}
