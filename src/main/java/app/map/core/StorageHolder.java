/*
 * Holds one process-wide Lazy whose value, built on first getValue, is the default MMKV instance.
 */
package app.map.core;

import kotlin.LazyKt;

import kotlin.Lazy;

/**
 * className：StorageHolder
 *
 * description：本地存储
 */
public final class StorageHolder {

    public static final StorageHolder instance = null;

    public static final Lazy kvStore = LazyKt.lazy(KvStoreFactory.instance);

}
