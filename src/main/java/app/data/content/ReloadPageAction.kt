package app.data.content

import app.cache.model.CacheRecord

/**
 * Callback for a cache record that does nothing with it.
 */
object ReloadPageAction : Function1<CacheRecord, Unit> {
    override fun invoke(record: CacheRecord) {
        reloadPage(record)
    }

    fun reloadPage(record: CacheRecord) {
        // Intentionally empty
    }
}
