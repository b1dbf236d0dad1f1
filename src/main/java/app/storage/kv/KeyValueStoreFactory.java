package app.storage.kv;

import oOoo0o0O.o0Oo.oo0ooOo0.oOoOo0OO_2;
import oOoo0o0O.o0Oo.o0Oo0OO.oo00o0o0;

public final class KeyValueStoreFactory extends oOoOo0OO_2<KeyValueStore> implements
        oo00o0o0<KeyValueStore> {
    public static final KeyValueStoreFactory instance = new KeyValueStoreFactory();

    public KeyValueStoreFactory() {
        super(0);
    }

    @Override
    public final KeyValueStore invoke() {
        return new KeyValueStore(null);
    }
}
