package app.cache.model

suspend fun fetchRecord(key: String): CacheRecord? {
    return AdEngine.getEntry(key)
}
