/*
 * Process-wide preference store that implements PreferenceStore by forwarding every call to the
 * object from getDelegate(). Before forwarding, it repeats the same Kotlin null checks on
 * reference arguments that the PrefsKt facade makes. The single instance lives in a Kotlin Lazy
 * built from PrefsStoreInitializer and is reached through the Companion, so construction waits
 * until the first getInstance call. create supplies a concrete PrefsStore for the LazyHolder base
 * type.
 */
package app.prefs.store;

import android.os.Parcelable;

import app.config6.LazyHolder;

import com.codec.x.NativeBridge;

import java.io.Serializable;

import kotlin.LazyKt;
import app.util.text.codec.impl.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PrefsStoreImpl extends LazyHolder<PreferenceStore> implements PreferenceStore {
    /**
     * Created with a null marker, which the public Companion constructor ignores.
     */
    public static final Companion companion = new Companion(null);
    /**
     * LazyKt.lazy without a mode is synchronized, so concurrent first calls still end with a
     * single PrefsStoreImpl; the initializer is a stateless singleton.
     */
    private static final Lazy<PrefsStoreImpl> lazyInstance = LazyKt.lazy(PrefsStoreInitializer.INSTANCE);
    public static final String storeName = StringDecoder.decode(new byte[]{}, 190);
    
    public static final class Companion {
        private Companion() {
            super();
        }
        
        /**
         * The marker only gives this constructor a signature distinct from the private one; its
         * value is never read.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
        
        /**
         * getLazyInstance returns a raw Lazy, so the cast restores the concrete type; the first
         * getValue runs the initializer, and later calls return the stored object.
         */
        private final PrefsStoreImpl resolve() {
            return (PrefsStoreImpl) getLazyInstance().getValue();
        }
        
        public final PrefsStoreImpl getInstance() {
            return resolve();
        }
    }
    
    /**
     * Exposes the Lazy itself, so callers can test isInitialized without forcing creation.
     */
    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }
    
    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 237));
        return getDelegate().getBoolean(key, defaultValue);
    }
    
    @Override
    public float getFloat(String key, float defaultValue) {
        Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 35));
        return getDelegate().getFloat(key, defaultValue);
    }
    
    @Override
    public int getInt(String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 152));
        return getDelegate().getInt(key, defaultValue);
    }
    
    @Override
    public long getLong(String key, long defaultValue) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 73));
        return getDelegate().getLong(key, defaultValue);
    }
    
    /**
     * Key and default are checked again even though PrefsKt already checked them, so callers that
     * use getInstance directly get the same null guarantees.
     */
    @Override
    public String getString(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 220));
        Intrinsics.checkNotNullParameter(defaultValue, StringDecoder.decode(new byte[]{}, 142));
        return getDelegate().getString(key, defaultValue);
    }
    
    @Override
    public byte[] getBytes(String key) {
        Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 35));
        return getDelegate().getBytes(key);
    }
    
    @Override
    public void putParcelable(String key, Parcelable value) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 126));
        Intrinsics.checkNotNullParameter(value, NativeBridge.decodeString(new byte[]{}, 222));
        getDelegate().putParcelable(key, value);
    }
    
    @Override
    public double getDouble(String key, double defaultValue) {
        Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 95));
        return getDelegate().getDouble(key, defaultValue);
    }
    
    @Override
    public void clear() {
        getDelegate().clear();
    }
    
    /**
     * Both key and array are checked; an empty array passes, and only null is rejected.
     */
    @Override
    public void putBytes(String key, byte[] value) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 41));
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 82));
        getDelegate().putBytes(key, value);
    }
    
    @Override
    public void putFloat(String key, float value) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 91));
        getDelegate().putFloat(key, value);
    }
    
    @Override
    public void putInt(String key, int value) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 34));
        getDelegate().putInt(key, value);
    }
    
    @Override
    public void putSerializable(String key, Serializable value) {
        Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 96));
        Intrinsics.checkNotNullParameter(value, NativeBridge.decodeString(new byte[]{}, 211));
        getDelegate().putSerializable(key, value);
    }
    
    @Override
    public void putDouble(String key, double value) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 177));
        getDelegate().putDouble(key, value);
    }
    
    @Override
    public void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 51));
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 139));
        getDelegate().putString(key, value);
    }
    
    @Override
    public void putBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 41));
        getDelegate().putBoolean(key, value);
    }
    
    @Override
    public <T extends Parcelable> T getParcelable(String key, Class<T> cls) {
        Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 122));
        Intrinsics.checkNotNullParameter(cls, StringDecoder.decode(new byte[]{}, 141));
        // T comes from the delegate's own generic method; nothing here verifies the returned
        // object against cls.
        return ((PreferenceStore) getDelegate()).getParcelable(key, cls);
    }
    
    @Override
    public void putLong(String key, long value) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 32));
        getDelegate().putLong(key, value);
    }
    
    @Override
    public <T extends Serializable> T getSerializable(String key, Class<T> cls) {
        Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 67));
        Intrinsics.checkNotNullParameter(cls, NativeBridge.decodeString(new byte[]{}, 37));
        return ((PreferenceStore) getDelegate()).getSerializable(key, cls);
    }
    
    /**
     * Each call builds a fresh PrefsStore; nothing in this class caches it, so any reuse depends
     * on the inherited code that calls create.
     */
    @Override
    public PreferenceStore create() {
        return new PrefsStore();
    }
    
    @Override
    public void remove(String key) {
        Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 58));
        getDelegate().remove(key);
    }
    
    /**
     * Static shortcut equivalent to companion.getInstance(), for Java callers that would rather
     * not go through the Companion.
     */
    public static final PrefsStoreImpl getInstance() {
        return companion.getInstance();
    }
}
