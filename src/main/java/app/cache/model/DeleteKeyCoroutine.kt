/*
 * Suspending delete of a key via KeyValueStore, returning its Boolean result unchanged.
 */
package app.cache.model

suspend fun deleteKey(key: String): Boolean {
    return KeyValueStore.delete(key)
}
