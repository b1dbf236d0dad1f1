package app.cache.model

suspend fun deleteKey(key: String): Boolean {
    return AdEngine.delete(key)
}
