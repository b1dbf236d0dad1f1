package app.storage.kv;

import com.tencent.mmkv.MMKV;
import com.vhu.x.NativeBridge;

import java.util.Objects;

import app.common.strings.StringDecoder;
import app.databinding.DeviceInfo;

import o00OO00O.o00OO00O.oOoOoo.o0Oo0OO.oo0ooOo0.oOO0ooOo.o0000O0O_2;

import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;
import oOoo0o0O.o0Oo.oo0ooOo0.oOOooOoO;
import oOoo0o0O.o0Oo.oo0ooOo0.oOooo0o0_2;
import oOoo0o0O.o0Oo.oo0ooOo0.oo00Ooo;
import oOoo0o0O.o0oo0.o0oO0Oo0_2;
import oOoo0o0O.ooo0O0oo;

public final class KeyValueStore {
    public static final Companion Companion = new Companion(null);
    private static final ooo0O0oo<KeyValueStore> lazyInstance = o0000O0O_2.o0O00OO(KeyValueStoreFactory.instance);
    private final MMKV store;

    private KeyValueStore() {
        MMKV mmkv = MMKV.o00OO00O();
        o0O00O0o_2.ooOOoOo0(mmkv, StringDecoder.decode(new byte[]{}, 142));
        this.store = mmkv;
    }

    public static final ooo0O0oo getLazyInstance() {
        return lazyInstance;
    }

    public final int getIntFirst() {
        return this.store.oOo00oo0(DeviceInfo.instance.getFirstIntKey(), 0);
    }

    public final int getIntSecond() {
        return this.store.oOo00oo0(DeviceInfo.instance.getSecondIntKey(), 0);
    }

    public final void setIntSecond(int i) {
        this.store.oOOooo(DeviceInfo.instance.getSecondIntKey(), i);
    }

    public final void setIntFirst(int i) {
        this.store.oOOooo(DeviceInfo.instance.getFirstIntKey(), i);
    }

    public KeyValueStore(oOooo0o0_2 marker) {
        this();
    }

    public static final class Companion {
        // Property metadata for the lazily delegated instance.
        public static final o0oO0Oo0_2<Object>[] descriptors;

        static {
            o0oO0Oo0_2[] properties = new o0oO0Oo0_2[1];
            oo00Ooo property = new oo00Ooo(oOOooOoO.oo00o0o0(Companion.class),
                    NativeBridge.decode(new byte[]{}, 184),
                    StringDecoder.decode(new byte[]{}, 196));
            Objects.requireNonNull(oOOooOoO.oo00o0o0);
            properties[0] = property;
            descriptors = properties;
        }

        private Companion() {
        }

        public final KeyValueStore getInstance() {
            return (KeyValueStore) KeyValueStore.getLazyInstance().getValue();
        }

        public Companion(oOooo0o0_2 marker) {
            this();
        }
    }
}
