/*
 * Lazy initializer for KeyValueStore: invoke builds a store through the marker constructor, and
 * the Lazy caches that first result for later getInstance calls.
 */
package app.storage.kv;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class KeyValueStoreFactory extends Lambda<KeyValueStore> implements
        Function0<KeyValueStore> {
    public static final KeyValueStoreFactory instance = new KeyValueStoreFactory();

    public KeyValueStoreFactory() {
        super(0);
    }

    @Override
    public final KeyValueStore invoke() {
        return new KeyValueStore(null);
    }
}
