/*
 * Suspending read of the string stored under a key, null when KeyValueStore returns none.
 */
package app.cache.model

suspend fun readString(key: String): String? {
    return KeyValueStore.getString(key)
}
