package app.cache.model

suspend fun readString(key: String): String? {
    return AdEngine.getString(key)
}
