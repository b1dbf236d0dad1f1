/*
 * Callable as a function, yielding the cacheDao of KeyValueStore's database on each invoke.
 */
package app.cache.model

object DaoFactory : Function0<CacheStore> {
    override fun invoke(): CacheStore {
        val database = KeyValueStore.databaseOf()
        return database.cacheDao()
    }
}
