/*
 * Keeps one process-wide store over MMKV's default instance and exposes typed reads and writes of
 * a feed scale and a home-style alive-activity limit. The instance is built lazily on the first
 * getInstance call through SettingsStoreFactory and then reused. Every accessor goes straight to
 * MMKV with no in-memory cache, so a value written by a setter is what the next getter reads.
 */
package app.settings.store;

import com.tencent.mmkv.MMKV;
import com.vhu.x.NativeBridge;

import java.util.Objects;

import app.common.text.StringDecoder;
import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class SettingsStore {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Kotlin's lazy with default synchronized mode, so concurrent first calls still build only one
     * SettingsStore.
     */
    private static final Lazy<SettingsStore> instanceLazy = LazyKt.lazy(SettingsStoreFactory.INSTANCE);
    private final MMKV mmkv;

    public static final class Companion {

        public static final KProperty<Object>[] descriptors;

        static {
            // Single-element array of Kotlin property references describing the companion's
            // delegated instance property, built once when Companion is initialized.
            KProperty[] properties = new KProperty[1];
            PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SettingsStore.Companion.class),
                    NativeBridge.decodeString(new byte[]{}, 239),
                    NativeBridge.decodeString(new byte[]{}, 207));
            Reflection.property1(reference);
            properties[0] = reference;
            descriptors = properties;
        }

        private Companion() {
        }

        public final SettingsStore getInstance() {
            // Reading the Lazy value creates the store on the first call via
            // SettingsStoreFactory.invoke and returns the same object afterwards.
            return (SettingsStore) SettingsStore.getInstanceLazy().getValue();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private SettingsStore() {
        MMKV mmkv = MMKV.defaultMMKV();
        // Throws a NullPointerException here if defaultMMKV returns null, so the field is non-null
        // and no accessor needs its own null check.
        Intrinsics.checkNotNullExpressionValue(mmkv, NativeBridge.decodeString(new byte[]{}, 67));
        this.mmkv = mmkv;
    }

    public SettingsStore(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Empty body: calling it only triggers class initialization, which sets up Companion and the
     * Lazy holder but does not create the store.
     */
    public static void preload() {
    }

    // The companion's instance, as Kotlin's @JvmStatic shows it to Java callers.
    public static SettingsStore getInstance() {
        return Companion.getInstance();
    }

    public static final Lazy getInstanceLazy() {
        return instanceLazy;
    }

    public final float getFeedScale() {
        // Falls back to 1.0f when nothing has been stored under the key.
        return this.mmkv.decodeFloat(NativeBridge.decodeString(new byte[]{}, 51), 1.0f);
    }

    public final void setFeedScale(float value) {
        // Written immediately through MMKV's encode; there is no batching or commit step.
        this.mmkv.encode(StringDecoder.decode(new byte[]{}, 129), value);
    }

    public final int getHomeStyleAliveActivityLimit() {
        // Falls back to 0 when nothing has been stored under the key.
        return this.mmkv.decodeInt(StringDecoder.decode(new byte[]{}, 66), 0);
    }

    public final void setHomeStyleAliveActivityLimit(int value) {
        this.mmkv.encode(StringDecoder.decode(new byte[]{}, 254), value);
    }
}
