/*
 * Callable as a function; each invoke constructs a new CoroutineKeyValueStore instance.
 */
package app.cache.model

object SessionFactory : Function0<KeyValueStore.CoroutineKeyValueStore> {
    override fun invoke(): KeyValueStore.CoroutineKeyValueStore {
        return KeyValueStore.CoroutineKeyValueStore()
    }
}
