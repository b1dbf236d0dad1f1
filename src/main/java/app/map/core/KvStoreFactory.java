package app.map.core;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * className：KvStoreFactory
 *
 * description：提供 MMKV 实例
 */
public final class KvStoreFactory extends Lambda implements Function0 {
    /**
     * Single instance given to StorageHolder.kvStore; invoke() returns what MMKV.defaultMMKV() gives.
     */
    public static final KvStoreFactory instance = new KvStoreFactory();

    @Override
    public Object invoke() {
        return MMKV.defaultMMKV();
    }

    public KvStoreFactory() {
        // Arity 0 matches Function0.
        super(0);
    }
}
