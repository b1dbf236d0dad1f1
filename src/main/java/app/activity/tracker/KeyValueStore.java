package app.activity.tracker;

import com.tencent.mmkv.MMKV;
import com.vhu.x.NativeBridge;

import java.util.Objects;

import kotlin.LazyKt;
import app.strings.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class KeyValueStore {
	public static final KeyValueStore.KeyValueStoreCompanion Companion = new KeyValueStore.KeyValueStoreCompanion(null);
	private static final Lazy<KeyValueStore> instanceHolder = LazyKt.lazy(KeyValueStoreFactory.instance);
	private final MMKV store;

	private KeyValueStore() {
		MMKV mmkv = MMKV.defaultMMKV();
		Intrinsics.checkNotNull(mmkv);
		this.store = mmkv;
	}

	public static final Lazy getInstanceHolder() {
		return instanceHolder;
	}

	public final long getTimestamp() {
		return this.store.decodeLong(NativeBridge.decodeString(new byte[]{}, 139), 0L);
	}

	public KeyValueStore(DefaultConstructorMarker marker) {
		this();
	}

	public final void setTimestamp(long timestamp) {
		this.store.encode(StringDecoder.decode(new byte[]{}, 217), timestamp);
	}

	public static final class KeyValueStoreCompanion {
		public static final KProperty<Object>[] delegatedProperties;

		static {
			KProperty[] properties = new KProperty[1];
			PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(KeyValueStore.KeyValueStoreCompanion.class), NativeBridge.decodeString(new byte[]{}, 6), NativeBridge.decodeString(new byte[]{}, 40));
			Objects.requireNonNull(Reflection.property1(reference));
			properties[0] = reference;
			delegatedProperties = properties;
		}

		private KeyValueStoreCompanion() {
		}

		public final KeyValueStore getStore() {
			return (KeyValueStore) KeyValueStore.getInstanceHolder().getValue();
		}

		public KeyValueStoreCompanion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
