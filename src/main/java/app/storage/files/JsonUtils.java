/*
 * Wraps Gson conversion behind one shared instance: each method rejects null arguments first,
 * builds a fresh Gson per call, and turns any exception during conversion into a printed stack
 * trace and a null result. Callers therefore see null both for a failed conversion and for input
 * that legitimately maps to null.
 */
package app.storage.files;

import com.google.gson.Gson;
import com.vhu.x.NativeBridge;

import java.lang.reflect.Type;

import app.lib.text.codec.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/** Gson round-trip wrappers. */
public final class JsonUtils {

    public static final JsonUtils instance = new JsonUtils();

    private JsonUtils() {}

    /**
     * Takes a reflect Type rather than a Class so generic targets such as parameterized
     * collections keep their element types. Malformed JSON yields null instead of throwing.
     */
    public <T> T fromJsonType(String json, Type type) {
        Intrinsics.checkNotNullParameter(json, StringDecoder.decodeString(new byte[] {}, 122));
        Intrinsics.checkNotNullParameter(type, NativeBridge.decodeString(new byte[] {}, 82));
        try {
            return new Gson().fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public <T> T fromJson(String json, Class<T> clazz) {
        Intrinsics.checkNotNullParameter(json, NativeBridge.decodeString(new byte[] {}, 165));
        Intrinsics.checkNotNullParameter(clazz, StringDecoder.decodeString(new byte[] {}, 214));
        try {
            return new Gson().fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Serializes a non-null object; null is returned only when Gson throws.
     */
    public String toJson(Object obj) {
        Intrinsics.checkNotNullParameter(obj, NativeBridge.decodeString(new byte[] {}, 150));
        try {
            return new Gson().toJson(obj);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
