/*
 * Suspending read of an integer under a key, passing defaultValue through to KeyValueStore.
 */
package app.cache.model

suspend fun countKey(key: String, defaultValue: Int): Int {
    return KeyValueStore.getInt(key, defaultValue)
}
