/*
 * Suspending lookup of the CacheRecord stored under a key, or null from KeyValueStore.
 */
package app.cache.model

suspend fun fetchRecord(key: String): CacheRecord? {
    return KeyValueStore.getEntry(key)
}
