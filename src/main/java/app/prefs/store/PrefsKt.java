/*
 * Static facade over the process-wide preference store. Each method null-checks its reference
 * arguments with Kotlin's Intrinsics, fetches the shared PrefsStoreImpl through
 * PrefsStoreImpl.companion, and forwards the call with the same arguments and return value. No
 * state is held here. The first call of any method triggers lazy creation of the store, and later
 * calls reuse it. Primitive values and clear need no check.
 */
package app.prefs.store;

import android.os.Parcelable;

import app.util.text.codec.impl.StringDecoder;

import com.codec.x.NativeBridge;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsKt {
    /**
     * Singleton instance; every method is static, so callers never need this object to reach the
     * store.
     */
    public static final PrefsKt INSTANCE = new PrefsKt();
    
    /**
     * Private so that INSTANCE stays the only object of this class.
     */
    private PrefsKt() {
        super();
    }
    
    /**
     * Both key and value must be non-null; a null value fails here before reaching the store, so
     * dropping an entry goes through remove.
     */
    public static final void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 29));
        Intrinsics.checkNotNullParameter(value, NativeBridge.decodeString(new byte[]{}, 88));
        // getInstance resolves the lazy singleton on every call; only the first call in the
        // process pays for building it.
        PrefsStoreImpl.companion.getInstance().putString(key, value);
    }
    
    public static final void putDouble(String key, double value) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 80));
        PrefsStoreImpl.companion.getInstance().putDouble(key, value);
    }
    
    public static final void remove(String key) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 162));
        PrefsStoreImpl.companion.getInstance().remove(key);
    }
    
    public static final void putParcelable(String key, Parcelable value) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 247));
        Intrinsics.checkNotNullParameter(value, NativeBridge.decodeString(new byte[]{}, 249));
        PrefsStoreImpl.companion.getInstance().putParcelable(key, value);
    }
    
    /**
     * defaultValue is forwarded unchanged; which keys count as missing is decided by the store
     * behind this facade.
     */
    public static final boolean getBoolean(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 148));
        return PrefsStoreImpl.companion.getInstance().getBoolean(key, defaultValue);
    }
    
    /**
     * Unlike the primitive getters, the default must also be non-null, and that check runs even
     * when the key is present.
     */
    public static final String getString(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 192));
        Intrinsics.checkNotNullParameter(defaultValue, NativeBridge.decodeString(new byte[]{}, 150));
        return PrefsStoreImpl.companion.getInstance().getString(key, defaultValue);
    }
    
    /**
     * cls is forwarded so the store can produce a T; the facade adds no cast or type check of its
     * own on the returned object.
     */
    public static final <T extends Serializable> T getSerializable(String key, Class<T> cls) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 189));
        Intrinsics.checkNotNullParameter(cls, StringDecoder.decode(new byte[]{}, 20));
        return PrefsStoreImpl.companion.getInstance().getSerializable(key, cls);
    }
    
    public static final void putLong(String key, long value) {
        Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 253));
        PrefsStoreImpl.companion.getInstance().putLong(key, value);
    }
    
    public static final long getLong(String key, long defaultValue) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 157));
        return PrefsStoreImpl.companion.getInstance().getLong(key, defaultValue);
    }
    
    public static final <T extends Parcelable> T getParcelable(String key, Class<T> cls) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 23));
        Intrinsics.checkNotNullParameter(cls, StringDecoder.decode(new byte[]{}, 222));
        return PrefsStoreImpl.companion.getInstance().getParcelable(key, cls);
    }
    
    public static final void putBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 249));
        PrefsStoreImpl.companion.getInstance().putBoolean(key, value);
    }
    
    public static final void putFloat(String key, float value) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 168));
        PrefsStoreImpl.companion.getInstance().putFloat(key, value);
    }
    
    public static final void putSerializable(String key, Serializable value) {
        Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 41));
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 33));
        PrefsStoreImpl.companion.getInstance().putSerializable(key, value);
    }
    
    /**
     * With nothing to check, this forwards straight to the shared store, so it also creates the
     * store if nothing has touched it yet.
     */
    public static final void clear() {
        PrefsStoreImpl.companion.getInstance().clear();
    }
    
    /**
     * The only getter without a default; whatever the store returns for an absent key comes back
     * as is.
     */
    public static final byte[] getBytes(String key) {
        Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 231));
        return PrefsStoreImpl.companion.getInstance().getBytes(key);
    }
    
    public static final float getFloat(String key, float defaultValue) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 8));
        return PrefsStoreImpl.companion.getInstance().getFloat(key, defaultValue);
    }
    
    public static final double getDouble(String key, double defaultValue) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 79));
        return PrefsStoreImpl.companion.getInstance().getDouble(key, defaultValue);
    }
    
    /**
     * The check rejects only a null array, and an empty one passes; the reference is handed on as
     * given, with no copy made here.
     */
    public static final void putBytes(String key, byte[] value) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 116));
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 15));
        PrefsStoreImpl.companion.getInstance().putBytes(key, value);
    }
    
    /**
     * Primitive setters like this one check only the key, since an int argument cannot be null.
     */
    public static final void putInt(String key, int value) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 33));
        PrefsStoreImpl.companion.getInstance().putInt(key, value);
    }
    
    public static final int getInt(String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 232));
        return PrefsStoreImpl.companion.getInstance().getInt(key, defaultValue);
    }
}
