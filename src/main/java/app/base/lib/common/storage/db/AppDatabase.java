package app.base.lib.common.storage.db;

import app.cache.model.CacheRecord;
import app.cache.model.KeyValueStore;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

/**
 * The usage counters' storage: the app's Room key-value table (KeyValueStore), whose rows keep a
 * count in their int column and a time in their long column.
 */
public final class AppDatabase {
    public static final AppDatabase INSTANCE = new AppDatabase();

    private final CounterDao counterDao = new CounterDao();

    private AppDatabase() {
    }

    public final CounterDao counterDao() {
        return counterDao;
    }

    public static final class CounterDao {
        private CounterDao() {
        }

        public final CacheRecord writeInt(String key, int value) {
            return KeyValueStore.INSTANCE.putInt(key, value);
        }

        public final int readInt(String key, int defaultValue) {
            return KeyValueStore.INSTANCE.getInt(key, defaultValue);
        }

        public final Single<CacheRecord> writeIntAsync(String key, int value) {
            return KeyValueStore.INSTANCE.getRxStore().putIntAsync(key, value);
        }

        public final Single<Integer> readIntAsync(String key, int defaultValue) {
            return KeyValueStore.INSTANCE.getRxStore().getIntAsync(key, defaultValue);
        }

        public final Single<CacheRecord> writeLongAsync(String key, long value) {
            return KeyValueStore.INSTANCE.getRxStore().putLongAsync(key, value);
        }

        public final Single<Long> readLongAsync(String key, long defaultValue) {
            return KeyValueStore.INSTANCE.getRxStore().getLongAsync(key, defaultValue);
        }

        // Completes empty when the key has no row.
        public final Maybe<CacheRecord> findRecord(String key) {
            return KeyValueStore.INSTANCE.getRxStore().findByKey(key);
        }
    }
}
