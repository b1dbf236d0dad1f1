package app.settings.store;

import com.tencent.mmkv.MMKV;
import com.vhu.x.NativeBridge;

import java.util.Objects;

import app.common.text.StringDecoder;
import app.common.util.LazyFactory;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import oOoo0o0O.o0Oo.oo0ooOo0.oo00Ooo;

public final class SettingsStore {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private static final Lazy<SettingsStore> instanceLazy = LazyFactory.lazy(SettingsStoreFactory.INSTANCE);
    private final MMKV mmkv;

    public static final class Companion {

        public static final KProperty<Object>[] descriptors;

        static {
            KProperty[] properties = new KProperty[1];
            oo00Ooo reference = new oo00Ooo(Reflection.oo00o0o0(SettingsStore.Companion.class),
                    NativeBridge.decodeString(new byte[]{}, 239),
                    NativeBridge.decodeString(new byte[]{}, 207));
            Objects.requireNonNull(Reflection.oo00o0o0);
            properties[0] = reference;
            descriptors = properties;
        }

        private Companion() {
        }

        public final SettingsStore getInstance() {
            return (SettingsStore) SettingsStore.getInstanceLazy().getValue();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private SettingsStore() {
        MMKV mmkv = MMKV.defaultMMKV();
        Intrinsics.ooOOoOo0(mmkv, NativeBridge.decodeString(new byte[]{}, 67));
        this.mmkv = mmkv;
    }

    public SettingsStore(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static void preload() {
    }

    public static final Lazy getInstanceLazy() {
        return instanceLazy;
    }

    public final float getFeedScale() {
        return this.mmkv.ooooooO0(NativeBridge.decodeString(new byte[]{}, 51), 1.0f);
    }

    public final void setFeedScale(float value) {
        this.mmkv.oooo0oOO(StringDecoder.decode(new byte[]{}, 129), value);
    }

    public final int getHomeStyleAliveActivityLimit() {
        return this.mmkv.oOo00oo0(StringDecoder.decode(new byte[]{}, 66), 0);
    }

    public final void setHomeStyleAliveActivityLimit(int value) {
        this.mmkv.oOOooo(StringDecoder.decode(new byte[]{}, 254), value);
    }
}
