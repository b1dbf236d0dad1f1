/*
 * Loads four kinds of remote data (user, session, item and config) through one cache-first
 * pattern, and publishes each kind's state through its own LiveData. Each load*() reads a record
 * from KeyValueStore, reuses its JSON if the record is complete and younger than two hours, and
 * otherwise calls the matching WeatherApi endpoint. The parse* helpers validate each response
 * before use, and the result is written to the in-memory cache with setValue on the main thread.
 * The refresh* methods then read that LiveData value back and persist it. Failures replace the
 * cache value with a Named state, so observers see success and failure on one stream.
 */
package app.data.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cache.model.CacheRecord
import app.cache.model.KeyValueStore
import app.chart.data.core.remote.api.response.ForecastDetails as AdCallback
import app.chart.data.core.remote.api.response.ForecastResponse as AdInitListener
import app.chart.data.core.remote.api.response.HourlyForecast as AdInstance
import app.net.data.remote.client.model.weather.AdViewProvider
import app.net.data.remote.client.model.weather.Config
import app.geo.address.DailyValue
import app.geo.address.GeoAddress
import app.json.util.JsonUtils
import app.log.core.Logger2
import app.net.data.remote.client.api.ServiceProvider
import app.network.api.WeatherApi
import app.reactive.lifecycle.Resource
import app.support.boot.Bootstrap
import app.support.strings.codec.core.StringDecoder
import com.vhu.x.NativeBridge
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

object ContentRepository {
    /**
     * A getter, not a stored field, so every request reads ServiceProvider.instance.service again.
     */
    private val apiService: WeatherApi get() = ServiceProvider.instance.service

    /**
     * This is 7,200,000 ms. A record written 7,199,999 ms ago is served from storage, and one
     * written exactly 7,200,000 ms ago goes to the network because the check uses >=.
     */
    private const val CACHE_EXPIRY_MS = 2 * 60 * 60 * 1000L // 2小时

    // 内存缓存
    private val userCache = MutableLiveData<Resource<AdViewProvider>>(
        Resource.Named(StringDecoder.decode(byteArrayOf(), 49))
    )
    /**
     * sessionCache, itemCache and configCache move to Empty while a stored copy is replayed, to
     * Success when data arrives, and back to a Named state on failure or clearAll. userCache never
     * passes through Empty.
     */
    private val sessionCache = MutableLiveData<Resource<AdCallback>>(
        Resource.Named(StringDecoder.decode(byteArrayOf(), 56))
    )
    private val itemCache = MutableLiveData<Resource<AdInstance>>(
        Resource.Named(StringDecoder.decode(byteArrayOf(), 44))
    )
    private val configCache = MutableLiveData<Resource<AdInitListener>>(
        Resource.Named(StringDecoder.decode(byteArrayOf(), 163))
    )

    // 对外暴露的 LiveData（不可变）
    fun userCacheStream(): LiveData<Resource<AdViewProvider>> = userCache
    fun sessionCacheStream(): LiveData<Resource<AdCallback>> = sessionCache
    fun itemCacheStream(): LiveData<Resource<AdInstance>> = itemCache
    fun configCacheStream(): LiveData<Resource<AdInitListener>> = configCache

    private val LOOKUP_KEY_1 = StringDecoder.decode(byteArrayOf(), 143)
    private val LOOKUP_KEY_2 = StringDecoder.decode(byteArrayOf(), 38)
    private val LOOKUP_KEY_3 = NativeBridge.decodeString(byteArrayOf(), 85)
    private val LOOKUP_KEY_4 = NativeBridge.decodeString(byteArrayOf(), 9)

    /**
     * Uses setValue, which LiveData allows only on the main thread; its only caller runs after
     * observeOn(AndroidSchedulers.mainThread()).
     */
    private fun storeConfig(config: AdInitListener?) {
        configCache.setValue(Resource.Success(config))
    }

    /**
     * Uses postValue because doOnSubscribe runs on whichever thread subscribes, which need not be
     * the main thread. The Disposable is ignored.
     */
    private fun onItemSubscribe(disposable: Disposable?) {
        itemCache.postValue(Resource.Empty())
    }

    private fun storeItem(item: AdInstance?) {
        itemCache.setValue(Resource.Success(item))
    }

    /**
     * Accepts a response only if its type matches one decoded string and its payload's name
     * matches another; otherwise it throws, and the stream fails into recordConfigFailure.
     */
    private fun parseConfig(config: Config<*>): AdInitListener {
        if (config.type() != StringDecoder.decode(byteArrayOf(), 108)) throw RuntimeException()
        
        // The safe calls let a missing payload reach the comparison instead of crashing, so the !!
        // below runs only after the check has passed.
        val title = config.payload<DailyValue<AdInitListener>>()?.value?.name()
        if (title != StringDecoder.decode(byteArrayOf(), 0))
            throw RuntimeException()
        
        return config.payload<DailyValue<AdInitListener>>()!!.value
    }

    private fun storeUser(profile: AdViewProvider?) {
        userCache.setValue(Resource.Success(profile))
    }

    /**
     * Resets session, item and config to Named states and leaves userCache as it is. Nothing in
     * KeyValueStore is deleted, so a later load can still reuse a fresh record.
     */
    fun clearAll() {
        sessionCache.setValue(Resource.Named(NativeBridge.decodeString(byteArrayOf(), 53)))
        itemCache.setValue(Resource.Named(NativeBridge.decodeString(byteArrayOf(), 111)))
        configCache.setValue(Resource.Named(NativeBridge.decodeString(byteArrayOf(), 72)))
    }

    /**
     * Validates the response by its type and by the payload instance's key, then returns that
     * instance.
     */
    private fun parseItem(config: Config<*>): AdInstance {
        if (config.type() != StringDecoder.decode(byteArrayOf(), 47)) throw RuntimeException()
        
        val key = config.payload<DailyValue<AdInstance>>()?.instance()?.key()
        if (key != StringDecoder.decode(byteArrayOf(), 248)) 
            throw RuntimeException()
        
        val book = config.payload<DailyValue<AdInstance>>()!!.instance()
        // Attaches the response's extra data to the instance before it is returned and cached, so
        // both the LiveData and the persisted copy carry it.
        book?.bindExtra(config.extra())
        return book
    }

    /**
     * The order matters: refreshItem persists whatever itemCache holds at that moment, so setting
     * the value after the refresh would store the previous item.
     */
    private fun cacheItemFor(key: String, item: AdInstance?) {
        itemCache.setValue(Resource.Success(item))
        refreshItem(key)
    }

    private fun cacheConfigFor(key: String, config: AdInitListener?) {
        configCache.setValue(Resource.Success(config))
        refreshConfig(key)
    }

    /**
     * The request is subscribed on the IO scheduler and observed on the main thread, so the
     * setValue calls in doOnNext and doOnError are legal. Errors still reach the subscriber after
     * the cache is marked.
     */
    fun loadItemRemote(className: String, methodName: String, cacheKey: String): Observable<AdInstance> {
        return apiService.getHourly(className, methodName)
            .map { config -> parseItem(config) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { item -> cacheItemFor(cacheKey, item) }
            .doOnError { e -> recordItemFailure(e) }
    }

    /**
     * 内容仓库核心逻辑
     * 
     * 业务流程:
     * 1. 优先从缓存获取数据
     * 2. 缓存过期或不存在时从网络获取
     * 3. 网络请求成功后更新缓存和UI
     * 
     * 缓存策略:
     * - 缓存有效期: 2小时
     * - 内存缓存: 保存最新数据
     * - 磁盘缓存: KeyValueStore 持久化存储
     */
    fun loadConfig(className: String, methodName: String, cacheKey: String): Observable<AdInitListener> {
        // flatMap picks the source per stored record. For example, a record three hours old falls
        // through to loadConfigRemote, while one ten minutes old is replayed from its JSON.
        return findConfigRecord(cacheKey)
            .flatMap { cacheRecord -> fetchConfigOrCache(className, methodName, cacheKey, cacheRecord) }
    }
    /**
     * 从缓存中获取配置数据
     * 
     * @param key 缓存键
     * @return 缓存记录的可观察对象，如果不存在则返回空记录
     */
    fun findConfigRecord(key: String): Observable<CacheRecord> {
        // The prefix separates config records from the other three kinds. defaultIfEmpty supplies
        // a placeholder record when the key is absent, so flatMap still receives a value and can
        // fall back to the network.
        return KeyValueStore.rxStore
            .findByKey(StringDecoder.decode(byteArrayOf(), 226) + key)
            .defaultIfEmpty(CacheRecord(""))
            .toObservable()
    }

    /**
     * 缓存优先策略的配置获取
     * 
     * 优先从缓存获取，缓存无效时从网络获取
     * 
     * @param className 类名
     * @param methodName 方法名
     * @param cacheKey 缓存键
     * @param cacheRecord 缓存记录
     * @return 可观察的配置对象
     */
    private fun fetchConfigOrCache(className: String, methodName: String, cacheKey: String, cacheRecord: CacheRecord): ObservableSource<AdInitListener> {
        // 检查缓存是否有效（2小时内）
        return if (cacheRecord.recordKey.isNullOrEmpty() ||
                   cacheRecord.filePath.isNullOrEmpty() ||
                   System.currentTimeMillis() - cacheRecord.createdAt >= CACHE_EXPIRY_MS) {
            // The network path is chosen when either field is null or empty, or when the record
            // has expired.
            loadConfigRemote(className, methodName, cacheKey)
        } else {
            // The stored JSON in filePath is parsed once, when this branch is chosen. The result
            // is emitted on the main thread so storeConfig can use setValue.
            Observable.just(JsonUtils.parseObject(cacheRecord.filePath, AdInitListener::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable -> onConfigSubscribe(disposable) }
                .doOnNext { config -> storeConfig(config) }
                .doOnError { throwable -> recordConfigError(throwable) }
        }
    }

    /**
     * 从网络加载配置
     * 
     * @param className 类名
     * @param methodName 方法名
     * @param cacheKey 缓存键
     * @return 可观察的配置对象
     */
    fun loadConfigRemote(className: String, methodName: String, cacheKey: String): Observable<AdInitListener> {
        return apiService.getDaily(className, methodName)
            .map { config -> parseConfig(config) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { config -> cacheConfigFor(cacheKey, config) }
            .doOnError { throwable -> recordConfigFailure(throwable) }
    }

    /**
     * Marks the config cache Empty as soon as the stored-copy stream is subscribed.
     */
    private fun onConfigSubscribe(disposable: Disposable?) {
        configCache.postValue(Resource.Empty())
    }

    private fun onSessionSubscribe(disposable: Disposable?) {
        sessionCache.postValue(Resource.Empty())
    }

    /**
     * Stores the page first, so that refreshSession persists this page rather than the earlier
     * one.
     */
    private fun cachePage(key: String, page: AdCallback?) {
        sessionCache.setValue(Resource.Success(page))
        refreshSession(key)
    }

    private fun storeSession(page: AdCallback?) {
        sessionCache.setValue(Resource.Success(page))
    }

    /**
     * Validates the response by its type and by the URL of the nested payload, then returns that
     * nested payload.
     */
    private fun parsePage(config: Config<*>): AdCallback {
        if (config.type() != NativeBridge.decodeString(byteArrayOf(), 167)) throw RuntimeException()
        
        val facetNode = config.payload<DailyValue<AdCallback>>()?.payload<AdCallback>()?.url()
        if (facetNode != StringDecoder.decode(byteArrayOf(), 47)) 
            throw RuntimeException()
        
        val payload = config.payload<DailyValue<AdCallback>>()!!
        return payload.payload()
    }

    /**
     * Same cache-first flow as loadConfig, for session pages and with the session record prefix.
     */
    fun loadSession(className: String, methodName: String, cacheKey: String): Observable<AdCallback> {
        return findSessionRecord(cacheKey)
            .flatMap { cacheRecord -> fetchSessionOrCache(className, methodName, cacheKey, cacheRecord) }
    }

    /**
     * Tests the validity conditions in their positive form: all three must hold to reuse storage,
     * and any failing one falls through to loadSessionRemote.
     */
    private fun fetchSessionOrCache(className: String, methodName: String, cacheKey: String, cacheRecord: CacheRecord): ObservableSource<AdCallback> {
        if (!cacheRecord.recordKey.isNullOrEmpty() &&
            !cacheRecord.filePath.isNullOrEmpty() &&
            System.currentTimeMillis() - cacheRecord.createdAt < CACHE_EXPIRY_MS) {
            
            return Observable.just(JsonUtils.parseObject(cacheRecord.filePath, AdCallback::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable: Disposable? -> onSessionSubscribe(disposable) }
                .doOnNext { storeSession(it) }
                .doOnError { recordSessionError(it) }
        }

        return loadSessionRemote(className, methodName, cacheKey)
    }

    /**
     * Validates the response by its type and by the view provider's name, then returns that
     * provider.
     */
    private fun parseProfile(config: Config<*>): AdViewProvider {
        if (config.type() != NativeBridge.decodeString(byteArrayOf(), 99)) throw RuntimeException()
        
        val title = config.payload<DailyValue<AdViewProvider>>()?.viewProvider()?.name()
        if (title != StringDecoder.decode(byteArrayOf(), 25)) 
            throw RuntimeException()
        
        return config.payload<DailyValue<AdViewProvider>>()!!.viewProvider()
    }

    /**
     * Network failure state for users; a bad stored-copy read sets a different Named value, in
     * recordUserError.
     */
    private fun recordUserFailure(throwable: Throwable) {
        userCache.setValue(Resource.Named(NativeBridge.decodeString(byteArrayOf(), 168)))
    }

    /**
     * Network failure state for items, set from loadItemRemote; stored-copy failures go through
     * recordItemError instead.
     */
    private fun recordItemFailure(throwable: Throwable) {
        itemCache.setValue(Resource.Named(NativeBridge.decodeString(byteArrayOf(), 88)))
    }

    /**
     * Error state for the stored-copy path in fetchUserOrCache, kept apart from the network
     * failure value.
     */
    private fun recordUserError(e: Throwable) {
        userCache.setValue(Resource.Named(StringDecoder.decode(byteArrayOf(), 125)))
    }

    /**
     * 内容加载 - 缓存优先策略
     * 
     * 优先从缓存加载数据，缓存无效时才从网络获取
     * 
     * @param className 类名
     * @param methodName 方法名
     * @param cacheKey 缓存键
     * @return 可观察的内容对象
     */
    fun loadUser(className: String, methodName: String, cacheKey: String): Observable<AdViewProvider> {
        // The record lookup and the validity check match the other three loads, using the user
        // prefix and loadUserRemote.
        return findUserRecord(cacheKey)
            .flatMap { cacheRecord -> fetchUserOrCache(className, methodName, cacheKey, cacheRecord) }
    }

    /**
     * 从缓存中获取内容记录
     * 
     * @param key 缓存键
     * @return 缓存记录的可观察对象
     */
    fun findSessionRecord(key: String): Observable<CacheRecord> {
        // Session lookup, which builds its prefix with NativeBridge rather than StringDecoder; a
        // missing key becomes a placeholder record.
        return KeyValueStore.rxStore
            .findByKey(NativeBridge.decodeString(byteArrayOf(), 238) + key)
            .defaultIfEmpty(CacheRecord(""))
            .toObservable()
    }

    /**
     * 网络和缓存混合策略的内容获取
     * 
     * 缓存有效期: 2小时
     * 优先返回缓存数据，缓存过期或不存在时请求网络
     * 
     * @param className 类名
     * @param methodName 方法名
     * @param cacheKey 缓存键
     * @return 可观察的内容对象
     */
    private fun fetchItemOrCache(className: String, methodName: String, cacheKey: String, cacheRecord: CacheRecord): ObservableSource<AdInstance> {
        // If recordKey is empty, or filePath is empty, or the record is at least CACHE_EXPIRY_MS
        // old, a new network request is made.
        return if (cacheRecord.recordKey.isNullOrEmpty() ||
                   cacheRecord.filePath.isNullOrEmpty() ||
                   System.currentTimeMillis() - cacheRecord.createdAt >= CACHE_EXPIRY_MS) {
            loadItemRemote(className, methodName, cacheKey)
        } else {
            // Replays the stored JSON as an item, marking itemCache Empty on subscribe and then
            // Success.
            Observable.just(JsonUtils.parseObject(cacheRecord.filePath, AdInstance::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable -> onItemSubscribe(disposable) }
                .doOnNext { item -> storeItem(item) }
                .doOnError { throwable -> recordItemError(throwable) }
        }
    }

    /**
     * 缓存优先加载应用内容
     * 
     * @param className 类名
     * @param methodName 方法名
     * @param cacheKey 缓存键
     * @return 可观察的内容对象
     */
    fun loadItem(className: String, methodName: String, cacheKey: String): Observable<AdInstance> {
        // Item loads reuse a stored copy for up to two hours; after that they call getHourly.
        return findItemRecord(cacheKey)
            .flatMap { cacheRecord -> fetchItemOrCache(className, methodName, cacheKey, cacheRecord) }
    }

    /**
     * Item lookup under its own prefix, with the same placeholder fallback as the other find
     * methods.
     */
    fun findItemRecord(key: String): Observable<CacheRecord> {
        return KeyValueStore.rxStore
            .findByKey(NativeBridge.decodeString(byteArrayOf(), 42) + key)
            .defaultIfEmpty(CacheRecord(""))
            .toObservable()
    }

    /**
     * Error state for the stored-copy item path, distinct from the network failure value.
     */
    private fun recordItemError(throwable: Throwable) {
        itemCache.setValue(Resource.Named(StringDecoder.decode(byteArrayOf(), 16)))
    }

    /**
     * Sets the profile before refreshUser, which reads it back from userCache to persist it.
     */
    private fun cacheProfile(key: String, profile: AdViewProvider?) {
        userCache.setValue(Resource.Success(profile))
        refreshUser(key)
    }

    /**
     * Error state for the stored-copy config path.
     */
    private fun recordConfigError(throwable: Throwable) {
        configCache.setValue(Resource.Named(StringDecoder.decode(byteArrayOf(), 50)))
    }

    /**
     * Network failure state for config, set from loadConfigRemote.
     */
    private fun recordConfigFailure(throwable: Throwable) {
        configCache.setValue(Resource.Named(NativeBridge.decodeString(byteArrayOf(), 246)))
    }

    /**
     * Network failure state for session pages, set from loadSessionRemote.
     */
    private fun recordPageFailure(throwable: Throwable) {
        sessionCache.setValue(Resource.Named(NativeBridge.decodeString(byteArrayOf(), 97)))
    }

    /**
     * Error state for the stored-copy session path in fetchSessionOrCache.
     */
    private fun recordSessionError(e: Throwable) {
        sessionCache.setValue(Resource.Named(NativeBridge.decodeString(byteArrayOf(), 204)))
    }

    /**
     * 从缓存中获取内容记录
     * 
     * @param key 缓存键
     * @return 缓存记录的可观察对象
     */
    fun findUserRecord(key: String): Observable<CacheRecord> {
        // User lookup under its own prefix; a missing key becomes a placeholder record.
        return KeyValueStore.rxStore
            .findByKey(StringDecoder.decode(byteArrayOf(), 108) + key)
            .defaultIfEmpty(CacheRecord(""))
            .toObservable()
    }

    /**
     * 网络和缓存混合策略的内容获取
     * 
     * 缓存有效期: 2小时
     * 
     * @param className 类名
     * @param methodName 方法名
     * @param cacheKey 缓存键
     * @return 可观察的内容对象
     */
    private fun fetchUserOrCache(className: String, methodName: String, cacheKey: String, cacheRecord: CacheRecord): ObservableSource<AdViewProvider> {
        // The same three-way validity check as the other fetch methods; any failing condition
        // routes to loadUserRemote.
        return if (cacheRecord.recordKey.isNullOrEmpty() ||
                   cacheRecord.filePath.isNullOrEmpty() ||
                   System.currentTimeMillis() - cacheRecord.createdAt >= CACHE_EXPIRY_MS) {
            loadUserRemote(className, methodName, cacheKey)
        } else {
            // No doOnSubscribe is attached here, so userCache goes straight from its current value
            // to Success.
            Observable.just(JsonUtils.parseObject(cacheRecord.filePath, AdViewProvider::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { profile -> storeUser(profile) }
                .doOnError { throwable -> recordUserError(throwable) }
        }
    }

    /**
     * 从网络加载用户内容
     * 
     * @param className 类名
     * @param methodName 方法名
     * @param cacheKey 缓存键
     * @return 可观察的内容对象
     */
    fun loadUserRemote(className: String, methodName: String, cacheKey: String): Observable<AdViewProvider> {
        // Calls getProfile, validates the result through parseProfile, and on success both
        // publishes the profile and persists it under cacheKey.
        return apiService.getProfile(className, methodName)
            .map { config -> parseProfile(config) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { profile -> cacheProfile(cacheKey, profile) }
            .doOnError { throwable -> recordUserFailure(throwable) }
    }

    /**
     * 从网络加载页面内容
     * 
     * @param className 类名
     * @param methodName 方法名
     * @param cacheKey 缓存键
     * @return 可观察的页面内容对象
     */
    fun loadSessionRemote(className: String, methodName: String, cacheKey: String): Observable<AdCallback> {
        // A log line is built from a decoded prefix, the class name, a decoded separator and the
        // method name, and is passed to Logger2.announce before the request is made.
        val builder = StringBuilder()
        Bootstrap.ByteStringDecoder.decodeInto(byteArrayOf(), 189, builder, className)
        Logger2.announce(
            builder.append(NativeBridge.decodeString(byteArrayOf(), 200)).append(methodName).toString()
        )
        
        // Calls getRealtime, and on the main thread caches and persists the page or records the
        // failure.
        return apiService.getRealtime(className, methodName)
            .map { config -> parsePage(config) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { page -> cachePage(cacheKey, page) }
            .doOnError { throwable -> recordPageFailure(throwable) }
    }

    /**
     * 刷新用户配置并存储到持久缓存
     * 
     * @param key 配置对应的键
     */
    fun refreshUser(key: String) {
        // An empty key skips persistence. So does a null cache value, which happens while the
        // cache holds a non-success state.
        if (key.isNotEmpty()) {
            userCache.getValue()?.value?.let { config ->
                KeyValueStore.rxStore
                    .put(NativeBridge.decodeString(byteArrayOf(), 175) + key, config)
                    .subscribeBy(onComplete = { })
            }
        }
    }

    /**
     * 刷新页面内容并存储到持久缓存
     * 
     * @param key 内容对应的键
     */
    fun refreshSession(key: String) {
        // Persists the current session page under a prefixed key, but only when the key is
        // non-empty and the cache holds a value.
        if (key.isNotEmpty()) {
            sessionCache.getValue()?.value?.let { page ->
                KeyValueStore.rxStore
                    .put(StringDecoder.decode(byteArrayOf(), 21) + key, page)
                    .subscribeBy(onComplete = { })
            }
        }
    }

    /**
     * 刷新应用内容并存储到持久缓存
     * 
     * @param key 内容对应的键
     */
    fun refreshItem(key: String) {
        // Persists the current item under a prefixed key, under the same empty-key and null-value
        // rules.
        if (key.isNotEmpty()) {
            itemCache.getValue()?.value?.let { item ->
                KeyValueStore.rxStore
                    .put(StringDecoder.decode(byteArrayOf(), 35) + key, item)
                    .subscribeBy(onComplete = { })
            }
        }
    }

    /**
     * 刷新应用配置并存储到持久缓存
     * 
     * @param key 配置对应的键
     */
    fun refreshConfig(key: String) {
        // Persists the current config under a prefixed key, under the same empty-key and
        // null-value rules.
        if (key.isNotEmpty()) {
            configCache.getValue()?.value?.let { config ->
                KeyValueStore.rxStore
                    .put(NativeBridge.decodeString(byteArrayOf(), 135) + key, config)
                    .subscribeBy(onComplete = { })
            }
        }
    }

    /**
     * 在 IO 线程订阅位置数据流
     */
    fun startBackgroundSync() {
        // Subscribes on the IO scheduler and discards every emitted item; the subscription is not
        // kept, so it cannot be cancelled from here.
        val flowable = LocationRepository.fetchLocationFlow()
            .subscribeOn(Schedulers.io())
        flowable.subscribeBy(onNext = { })
    }

    /**
     * An overload taking a region code and coordinates. It returns Unit without touching any cache
     * or request.
     */
    fun loadSession(
        adCode: String,
        longitude: Double?,
        latitude: Double?
    ) = Unit

    /** 忽略传入的缓存记录。 */
    object LoadAction : (CacheRecord) -> Unit {
        /**
         * p1.let { } evaluates to Unit, which satisfies the (CacheRecord) -> Unit signature
         * without using the record.
         */
        override fun invoke(p1: CacheRecord) = p1.let { }
    }

    /** 忽略传入的缓存记录。 */
    object SaveAction : (CacheRecord) -> Unit {
        override fun invoke(p1: CacheRecord) = p1.let { }
    }

    /** 忽略传入的缓存记录。 */
    object RefreshAction : (CacheRecord) -> Unit {
        override fun invoke(p1: CacheRecord) = p1.let { }
    }

    /** 忽略传入的缓存记录。 */
    object IgnoreAction : (CacheRecord) -> Unit {
        override fun invoke(p1: CacheRecord) = p1.let { }
    }

    /** 地址不为空时，按其区划码和经纬度加载。 */
    object CloseAction : (GeoAddress?) -> Unit {
        override fun invoke(p1: GeoAddress?) {
            // Inside apply, adCode, longitude and latitude come from the address, so the call
            // resolves to the String, Double?, Double? overload of loadSession. A null address
            // skips the call.
            p1?.apply { loadSession(adCode, longitude, latitude)}
        }
    }
}
