package app.data.content

import app.cache.model.CacheRecord

/**
 * Callback for a cache record that does nothing with it.
 */
object ClosePageAction : Function1<CacheRecord, Unit> {
    override fun invoke(record: CacheRecord) {
        closePage(record)
    }

    fun closePage(record: CacheRecord) {
        // Intentionally empty
    }
}
