package app.data.content

import app.cache.model.CacheRecord

/**
 * Callback for a cache record that does nothing with it.
 */
object HidePageAction : Function1<CacheRecord, Unit> {
    override fun invoke(record: CacheRecord) {
        hidePage(record)
    }

    fun hidePage(record: CacheRecord) {
        // Intentionally empty
    }
}
