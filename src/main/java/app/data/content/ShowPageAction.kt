package app.data.content

import app.cache.model.CacheRecord

/**
 * Callback for a cache record that does nothing with it.
 */
object ShowPageAction : Function1<CacheRecord, Unit> {
    override fun invoke(record: CacheRecord) {
        showPage(record)
    }

    fun showPage(record: CacheRecord) {
        // Intentionally empty
    }
}
