package app.cache.model

object SessionFactory : Function0<AdEngine.CoroutineKeyValueStore> {
    override fun invoke(): AdEngine.CoroutineKeyValueStore {
        return AdEngine.CoroutineKeyValueStore()
    }
}
