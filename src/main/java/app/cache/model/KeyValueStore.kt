/*
 * Keeps small typed values in CacheRecord rows reached through a DAO from AppDatabase, and gives
 * each type its own record field: strings in filePath, booleans in isFlagged, ints in flags and
 * longs in size. The object's own put/get methods do the DAO work on the caller's thread.
 * RxKeyValueStore and CoroutineKeyValueStore only move those same calls onto IO threads, so all
 * three share one lazily created DAO and database. The database is opened on the first DAO use,
 * with the application context taken from AppHost at that moment.
 */
package app.cache.model

import android.content.Context

import com.google.gson.Gson
import com.talmelio.deviceinfo.AppDatabase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeEmitter
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import app.ui.base.AppHost
import app.util.text.StringDecoder

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

import okio.ByteString.Companion.toByteString

object KeyValueStore {
    @JvmField
    val DEFAULT_NAMESPACE: String = StringDecoder.decode(byteArrayOf(), 177)

    /**
     * A getter, not a stored value, so AppHost is asked again on every access; it is read once for
     * real when databaseLazy first runs.
     */
    private val context: Context
        get() = AppHost.instance.application

    /**
     * Also a getter, so putObject uses whatever Gson the environment returns at the time of each
     * call.
     */
    private val gson: Gson
        get() = AppHost.instance.env.gson()

    private val rxStoreLazy = lazy { RxKeyValueStore() }
    private val coroutineStoreLazy = lazy { CoroutineKeyValueStore() }
    /**
     * Forcing this lazy forces databaseLazy through getDatabase, so the first getDao call opens
     * the database.
     */
    private val daoLazy = lazy { getDatabase().cacheDao() }
    private val databaseLazy = lazy { AppDatabase.getInstance(context) }

    /**
     * rx() and rxStore() below return this same lazily built instance, so every accessor hands out
     * one shared RxKeyValueStore.
     */
    val rxStore: RxKeyValueStore get() = rxStoreLazy.value
    fun getCoroutineStore(): CoroutineKeyValueStore = coroutineStoreLazy.value

    fun rx(): RxKeyValueStore = rxStore

    fun rxStore(): RxKeyValueStore = rxStore

    fun getDao(): CacheStore = daoLazy.value
    private fun getDatabase(): AppDatabase = databaseLazy.value

    fun databaseOf(): AppDatabase = getDatabase()

    fun getAppContext(): Context = context

    // Joins the parts with ':'; the namespace is only appended when it is present.
    @JvmStatic
    fun buildKey(prefix: String, identifier: String, namespace: String? = null): String = buildString {
        // For example, buildKey("user", "42") gives "user:42", and with namespace "eu" it gives
        // "user:42:eu".
        append(prefix).append(':')
        append(identifier)
        // An empty namespace is treated like null, so no trailing ':' is ever added.
        if (!namespace.isNullOrEmpty()) {
            append(':').append(namespace)
        }
    }

    // Hex form of the key's hash code.
    @JvmStatic
    fun hashKey(key: String): String = key.hashCode().toString().toByteArray().toByteString().hex()

    /**
     * The string goes into filePath and nothing else is read or written. The record is built
     * fresh, so createdAt equals updatedAt on every write, and no earlier record for the key is
     * consulted.
     */
    fun putString(key: String, value: String): CacheRecord {
        val dao = getDao()
        val record = CacheRecord(key)
        val timestamp = System.currentTimeMillis()
        record.filePath = value
        record.updatedAt = timestamp
        record.createdAt = timestamp
        dao.put(record)
        return record
    }

    fun getString(key: String): String {
        val dao = getDao()
        val record = dao.findByKey(key)
        // A missing record yields an empty string, so callers cannot tell it apart from a stored
        // empty value.
        return record?.filePath ?: ""
    }

    fun putObject(key: String, value: Any): CacheRecord {
        // CharSequence values are stored as their plain text, not JSON-quoted: "abc" is stored as
        // abc. Every other value goes through Gson, so getString returns the JSON text.
        val json = if (value is CharSequence) value.toString() else gson.toJson(value)
        return putString(key, json)
    }

    /**
     * Only isFlagged and the two timestamps are set on the new record. Any string, int or long
     * written earlier under the same key is not copied into it.
     */
    fun putBoolean(key: String, value: Boolean): CacheRecord {
        val dao = getDao()
        val record = CacheRecord(key)
        val timestamp = System.currentTimeMillis()
        record.isFlagged = value
        record.updatedAt = timestamp
        record.createdAt = timestamp
        dao.put(record)
        return record
    }

    fun getBoolean(key: String, default: Boolean = false): Boolean {
        val dao = getDao()
        val record = dao.findByKey(key)
        // Falls back to default only through the null-safe chain, which applies when the DAO finds
        // no record for the key.
        return record?.isFlagged ?: default
    }

    /**
     * The int is kept in the flags field; the timestamps follow the same fresh-record rule as
     * putString.
     */
    fun putInt(key: String, value: Int): CacheRecord {
        val dao = getDao()
        val record = CacheRecord(key)
        val timestamp = System.currentTimeMillis()
        record.flags = value
        record.updatedAt = timestamp
        record.createdAt = timestamp
        dao.put(record)
        return record
    }

    fun getInt(key: String, default: Int = 0): Int {
        val dao = getDao()
        val record = dao.findByKey(key)
        return record?.flags ?: default
    }

    /**
     * The long is kept in the size field of a freshly built record.
     */
    fun putLong(key: String, value: Long): CacheRecord {
        val dao = getDao()
        val record = CacheRecord(key)
        val timestamp = System.currentTimeMillis()
        record.size = value
        record.updatedAt = timestamp
        record.createdAt = timestamp
        dao.put(record)
        return record
    }

    fun getLong(key: String, default: Long = 0): Long {
        val dao = getDao()
        val record = dao.findByKey(key)
        return record?.size ?: default
    }

    /**
     * Returns the whole record, so a caller can read every typed field and the timestamps at once.
     */
    fun getEntry(key: String): CacheRecord? = getDao().findByKey(key)

    // Removes the record with this key; true when at least one row was affected.
    fun delete(key: String): Boolean {
        // The template carries only the key; all other fields are whatever a new CacheRecord
        // starts with.
        val template = CacheRecord(key)
        val deleted = getDao().count(template)
        return deleted > 0
    }

    /**
     * Each method builds a deferred source, so no DAO call happens until subscription, and the
     * work then runs on Schedulers.io(). Several public names lead to the same source, for example
     * readString to getStringAsync and findByKey/findRecord to findEntry.
     */
    class RxKeyValueStore {
        companion object {
            private fun putIntEntry(key: String, value: Int): CacheRecord =
                KeyValueStore.putInt(key, value)

            /**
             * Reads synchronously on the subscribing IO thread. A found record ends the Maybe with
             * onSuccess, and a missing one with onComplete.
             */
            private fun emitEntry(key: String, emitter: MaybeEmitter<CacheRecord>) {
                val entry = KeyValueStore.getEntry(key)
                // Once the subscriber has disposed, the lookup result is dropped and no signal is
                // sent.
                if (!emitter.isDisposed) {
                    entry?.let { emitter.onSuccess(it) } ?: emitter.onComplete()
                }
            }

            private fun ioScheduler(): Scheduler = Schedulers.io()

            private fun getStringValue(key: String): String = KeyValueStore.getString(key)

            private fun getLongValue(key: String, default: Long): Long =
                KeyValueStore.getLong(key, default)

            private fun getIntValue(key: String, default: Int): Int =
                KeyValueStore.getInt(key, default)

            private fun putBooleanEntry(key: String, value: Boolean): CacheRecord =
                KeyValueStore.putBoolean(key, value)

            private fun deleteValue(key: String): Boolean =
                KeyValueStore.delete(key)

            private fun putLongEntry(key: String, value: Long): CacheRecord =
                KeyValueStore.putLong(key, value)

            private fun putObjectEntry(key: String, value: Any): CacheRecord =
                KeyValueStore.putObject(key, value)

            private fun putStringEntry(key: String, value: String): CacheRecord =
                KeyValueStore.putString(key, value)

            private fun getBooleanValue(key: String, default: Boolean): Boolean =
                KeyValueStore.getBoolean(key, default)
        }

        /**
         * fromCallable runs putString on each subscription, so subscribing twice writes twice.
         */
        fun putStringAsync(key: String, value: String): Single<CacheRecord> =
            Single.fromCallable { putStringEntry(key, value) }
                .subscribeOn(ioScheduler())

        fun readString(key: String): Single<String> = getStringAsync(key)

        fun getStringAsync(key: String): Single<String> =
            Single.fromCallable { getStringValue(key) }
                .subscribeOn(ioScheduler())

        fun putBooleanAsync(key: String, value: Boolean): Single<CacheRecord> =
            Single.fromCallable { putBooleanEntry(key, value) }
                .subscribeOn(ioScheduler())

        fun getBooleanAsync(key: String, default: Boolean = false): Single<Boolean> =
            Single.fromCallable { getBooleanValue(key, default) }
                .subscribeOn(ioScheduler())

        fun getBoolean(key: String, default: Boolean = false): Single<Boolean> = getBooleanAsync(key, default)

        fun putBoolean(key: String, value: Boolean): Single<CacheRecord> = putBooleanAsync(key, value)

        fun putLongAsync(key: String, value: Long): Single<CacheRecord> =
            Single.fromCallable { putLongEntry(key, value) }
                .subscribeOn(ioScheduler())

        fun getLongAsync(key: String, default: Long = 0): Single<Long> =
            Single.fromCallable { getLongValue(key, default) }
                .subscribeOn(ioScheduler())

        fun putObjectAsync(key: String, value: Any): Single<CacheRecord> =
            Single.fromCallable { putObjectEntry(key, value) }
                .subscribeOn(ioScheduler())

        fun putIntAsync(key: String, value: Int): Single<CacheRecord> =
            Single.fromCallable { putIntEntry(key, value) }
                .subscribeOn(ioScheduler())

        fun getIntAsync(key: String, default: Int = 0): Single<Int> =
            Single.fromCallable { getIntValue(key, default) }
                .subscribeOn(ioScheduler())

        fun findByKey(key: String): Maybe<CacheRecord> = findEntry(key)

        // The names TokenRefresher uses.
        fun findRecord(key: String): Maybe<CacheRecord> = findEntry(key)

        fun getInt(key: String, default: Int): Single<Int> = getIntAsync(key, default)

        fun putInt(key: String, value: Int): Single<CacheRecord> = putIntAsync(key, value)

        // Stores the value as JSON; completes once it is written.
        fun put(key: String, value: Any): Completable = putObjectAsync(key, value).ignoreElement()

        // Completes empty when no record exists for the key.
        fun findEntry(key: String): Maybe<CacheRecord> =
            Maybe.create<CacheRecord> { emitEntry(key, it) }
                .subscribeOn(ioScheduler())

        /**
         * Emits the result of KeyValueStore.delete, true when the DAO reports a count above zero.
         */
        fun delete(key: String): Single<Boolean> =
            Single.fromCallable { deleteValue(key) }
                .subscribeOn(ioScheduler())
    }

    /**
     * Each suspend function runs the matching synchronous KeyValueStore call inside withContext on
     * Dispatchers.IO. The caller suspends until the blocking DAO work returns its value or throws.
     */
    class CoroutineKeyValueStore {
        val dispatcher: CoroutineDispatcher = Dispatchers.IO
        private val job = Job()
        /**
         * The dispatcher and this store's single Job are combined once, and every withContext call
         * below uses the result.
         */
        private val context = dispatcher + job
        private val scope = CoroutineScope(context)

        suspend fun putStringAsync(key: String, value: String): CacheRecord =
            withContext(context) { KeyValueStore.putString(key, value) }

        suspend fun getStringAsync(key: String): String =
            withContext(context) { KeyValueStore.getString(key) }

        suspend fun putBooleanAsync(key: String, value: Boolean): CacheRecord =
            withContext(context) { KeyValueStore.putBoolean(key, value) }

        suspend fun getBooleanAsync(key: String, default: Boolean = false): Boolean =
            withContext(context) { KeyValueStore.getBoolean(key, default) }

        suspend fun putLongAsync(key: String, value: Long): CacheRecord =
            withContext(context) { KeyValueStore.putLong(key, value) }

        suspend fun getLongAsync(key: String, default: Long = 0): Long =
            withContext(context) { KeyValueStore.getLong(key, default) }

        suspend fun putObjectAsync(key: String, value: Any): CacheRecord =
            withContext(context) { KeyValueStore.putObject(key, value) }

        suspend fun putIntAsync(key: String, value: Int): CacheRecord =
            withContext(context) { KeyValueStore.putInt(key, value) }

        suspend fun getIntAsync(key: String, default: Int = 0): Int =
            withContext(context) { KeyValueStore.getInt(key, default) }

        /**
         * Returns null instead of an empty signal when the key has no record, unlike the Rx
         * findEntry.
         */
        suspend fun findEntry(key: String): CacheRecord? =
            withContext(context) { KeyValueStore.getEntry(key) }

        /**
         * Gives the same Boolean as KeyValueStore.delete, computed on an IO thread.
         */
        suspend fun delete(key: String): Boolean =
            withContext(context) { KeyValueStore.delete(key) }
    }
}
