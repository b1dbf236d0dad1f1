/*
 * Process-wide wrapper around the default MMKV store that reads and writes two integers whose keys
 * come from DeviceInfo.instance. The single instance is created lazily. Companion.getInstance
 * reads lazyInstance, whose KeyValueStoreFactory calls the marker constructor, which delegates to
 * the private constructor that opens MMKV. MMKV must be initialized before getInstance is first
 * called.
 */
package app.storage.kv;

import com.tencent.mmkv.MMKV;
import com.vhu.x.NativeBridge;

import java.util.Objects;

import app.common.strings.StringDecoder;
import app.databinding.DeviceInfo;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.Lazy;

public final class KeyValueStore {
    public static final Companion Companion = new Companion(null);
    private static final Lazy<KeyValueStore> lazyInstance = LazyKt.lazy(KeyValueStoreFactory.instance);
    private final MMKV store;

    private KeyValueStore() {
        MMKV mmkv = MMKV.defaultMMKV();
        // defaultMMKV is checked for null here, so a missing store fails during construction
        // rather than on the first read.
        Intrinsics.checkNotNullExpressionValue(mmkv, StringDecoder.decode(new byte[]{}, 142));
        this.store = mmkv;
    }

    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }

    /**
     * Returns 0 when the key has never been written, because 0 is passed as decodeInt's default.
     */
    public final int getIntFirst() {
        return this.store.decodeInt(DeviceInfo.instance.getFirstIntKey(), 0);
    }

    public final int getIntSecond() {
        return this.store.decodeInt(DeviceInfo.instance.getSecondIntKey(), 0);
    }

    public final void setIntSecond(int i) {
        this.store.encode(DeviceInfo.instance.getSecondIntKey(), i);
    }

    public final void setIntFirst(int i) {
        this.store.encode(DeviceInfo.instance.getFirstIntKey(), i);
    }

    public KeyValueStore(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Companion {
        // Property metadata for the lazily delegated instance.
        public static final KProperty<Object>[] descriptors;

        static {
            // Holds one property reference that describes the delegated instance property for
            // Kotlin reflection; getInstance does not read it.
            KProperty[] properties = new KProperty[1];
            PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class),
                    NativeBridge.decode(new byte[]{}, 184),
                    StringDecoder.decode(new byte[]{}, 196));
            Reflection.property1(property);
            properties[0] = property;
            descriptors = properties;
        }

        private Companion() {
        }

        public final KeyValueStore getInstance() {
            return (KeyValueStore) KeyValueStore.getLazyInstance().getValue();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
