package app.cache.model

/**
 * The DAO of the key-value cache (Room implementation: AdType). put and putAll are the
 * write-through forms the store uses: the insertion statement replaces the row of the same key.
 */
abstract class CacheStore {
    abstract fun insertAll(items: List<CacheRecord>)

    abstract fun deleteAll(items: List<CacheRecord>): Int

    abstract fun insert(item: CacheRecord)

    // Deletes the row of the record's key; the number of rows deleted.
    abstract fun update(item: CacheRecord): Int

    abstract fun count(): Int

    abstract fun findByKey(key: String): CacheRecord?

    abstract fun replace(item: CacheRecord)

    open fun put(item: CacheRecord): CacheRecord {
        insert(item)
        return item
    }

    open fun putAll(items: List<CacheRecord>): List<CacheRecord> {
        insertAll(items)
        return items
    }

    // The store's delete: the rows the record's key took away.
    fun count(item: CacheRecord): Int = update(item)
}
