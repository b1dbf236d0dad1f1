package app.activity.tracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class KeyValueStoreFactory extends Lambda<KeyValueStore> implements Function0<KeyValueStore> {
	public static final KeyValueStoreFactory instance = new KeyValueStoreFactory();

	public KeyValueStoreFactory() {
		super(0);
	}

	@Override
	public final KeyValueStore invoke() {
		KeyValueStore store = new KeyValueStore(null);
		return store;
	}
}
