/*
 * Builds and hands out the app's OkHttp clients, Retrofit instances and service proxies, and
 * decrypts an encrypted field inside JSON responses. buildClient assembles the common setup and
 * then passes the builder to an optional step. cachedClient wraps that with redirect and
 * offline-cache flags and memoizes one client per flag pair, and createService feeds either kind
 * of client into createRetrofit. Every client shares one lazily created Dispatcher. The static
 * *Default methods substitute plain defaults for arguments whose mask bit is set.
 */
package app.network.api2;

import android.gosctsyd.atqctsapple.R;
import android.os.Build;

import app.common.builder.strings.StringBuilderHelper;
import app.common.text.codec.strings.StringDecoder;
import app.autosize.config.AdaptController;
import app.network.api2.adapter.CallAdapterProvider;
import app.download.model.ValueConsumer;
import app.logging.debug.TaggedLogger;
import app.cache.files.AesCipher;
import app.cache.files.AppHolder;
import app.cache.files.NetworkUtils;
import app.cache.files.ProcessNameHolder;
import app.cache.files.ResourceUtils2;
import kotlin.LazyKt;

import com.guard.x.NativeBridge;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {

    /**
     * The only instance, since the constructor is private; cachedClient synchronizes on it.
     */
    public static final ApiClient INSTANCE = new ApiClient();

    private static final String defaultText;

    // 按标志位组合缓存的 OkHttpClient
    private static final androidx.collection.ArrayMap<String, OkHttpClient> cachedClients;

    private static final kotlin.Lazy dispatcherLazy;

    static {
        // Falls back to an empty string when the lookup yields null; transformJsonResponse passes
        // this value as both extra arguments to AesCipher.decrypt.
        String text = ResourceUtils2.INSTANCE.getString8(R.string.aw3);
        defaultText = text == null ? "" : text;
        cachedClients = new androidx.collection.ArrayMap<>();
        // Created on the first dispatcher() call and handed to every built client, so all requests
        // share one pool and its concurrency limits.
        dispatcherLazy = LazyKt.lazy(() -> new Dispatcher());
    }

    private ApiClient(){
    }

    /**
     * Redirect following is turned off whenever useCache is false. The interceptor is appended
     * after buildClient's own, making it the innermost of those application interceptors.
     */
    private static final void configureBuilder(boolean useCache,
                                               boolean useCacheControlInterceptor,
                                               OkHttpClient.Builder builder) {
        if (!useCache) {
            builder.followRedirects(false);
            builder.followSslRedirects(false);
        }
        if (useCacheControlInterceptor) {
            builder.addInterceptor(new CacheControlInterceptor());
        }
    }

    public static OkHttpClient buildClientDefault(ApiClient client, ValueConsumer step, int mask, Object marker) {
        // Bit 1 of mask replaces step with null, and marker is not read; mask 1 gives
        // buildClient(null).
        return client.buildClient((mask & 1) != 0 ? null : step);
    }

    public static OkHttpClient cachedClientDefault(ApiClient client, boolean useCache,
                                                   boolean useCacheControlInterceptor, int mask, Object marker) {
        // Bit 1 forces useCache to false and bit 2 forces the interceptor flag to false; mask 3
        // yields cachedClient(false, false).
        return client.cachedClient((mask & 1) != 0 ? false : useCache,
                (mask & 2) != 0 ? false : useCacheControlInterceptor);
    }

    private final Dispatcher dispatcher() {
        return (Dispatcher) dispatcherLazy.getValue();
    }

    private final String cacheKey(boolean useCache, boolean useCacheControlInterceptor) {
        // Yields keys such as "true:false", so the two flags allow at most four cached clients.
        return useCache + ":" + useCacheControlInterceptor;
    }

    public static Object createServiceDefault(ApiClient client, String baseUrl, Class service,
                                              ValueConsumer step, int mask, Object marker) {
        // Bit 4 of mask drops step, so the service gets a client with only the standard setup.
        return client.createService(baseUrl, service, (mask & 4) != 0 ? null : step);
    }

    public static Object createServiceDefault(ApiClient client, String baseUrl, Class service,
                                              boolean useCache, boolean useCacheControlInterceptor,
                                              int mask, Object marker) {
        // Bits 4 and 8 force the two flags to false; mask 12 gives the redirect-disabled client
        // without the interceptor.
        return client.createService(baseUrl, service,
                (mask & 4) != 0 ? false : useCache,
                (mask & 8) != 0 ? false : useCacheControlInterceptor);
    }

    /**
     * 获取带标志位的 OkHttpClient 实例（按标志位组合缓存）。
     *
     * @param useCache 为 false 时禁用 followRedirects/followSslRedirects
     * @param useCacheControlInterceptor 是否注入 CacheControlInterceptor
     */
    public final synchronized OkHttpClient cachedClient(boolean useCache,
                                                        boolean useCacheControlInterceptor) {
        // The method is synchronized, so concurrent callers with the same flags get one client and
        // the ArrayMap is never mutated by two threads at once.
        String key = cacheKey(useCache, useCacheControlInterceptor);
        OkHttpClient cached = cachedClients.get(key);
        if (cached != null) {
            return cached;
        }
        OkHttpClient built = buildClient(
                builder -> configureBuilder(useCache, useCacheControlInterceptor, builder));
        cachedClients.put(key, built);
        return built;
    }

    /**
     * 应用JSON转换策略 - 解密加密的字段
     */
    public final String transformJsonResponse(String json) throws JSONException {
        // Empty input short-circuits, because new JSONObject("") would throw.
        if (json.isEmpty()) {
            return json;
        }

        // Throws JSONException if the body is not a JSON object.
        JSONObject jsonObject = new JSONObject(json);
        if (jsonObject.has(NativeBridge.decode(new byte[]{}, 158))) {
            String encryptedValue = jsonObject.getString(StringDecoder.decode(new byte[]{}, 10));
            // An empty encrypted string is returned unchanged rather than passed to decryption.
            if (encryptedValue.isEmpty()) {
                return json;
            }

            String decrypted =
                    AesCipher.instance.decrypt(encryptedValue, defaultText, defaultText);
            // The decrypted text's prefix decides whether it is parsed as a JSONArray or a
            // JSONObject before being stored back. The result is the re-serialized object, so its
            // whitespace may differ from the input.
            if (decrypted.startsWith(NativeBridge.decode(new byte[]{}, 189))) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, 51), new JSONArray(decrypted));
            } else {
                jsonObject.put(NativeBridge.decode(new byte[]{}, 102), new JSONObject(decrypted));
            }
            return jsonObject.toString();
        }
        return json;
    }

    /**
     * 构建 Retrofit 实例（不缓存）。
     *
     * @param baseUrl 基础 URL
     */
    public final Retrofit createRetrofit(String baseUrl, OkHttpClient client) {
        // Retrofit tries call adapter factories in the order they were added. The RxJava3 factory,
        // which subscribes on the io scheduler, therefore claims Rx return types before
        // CallAdapterProvider sees the rest.
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(CallAdapterProvider.INSTANCE.create())
                .build();
    }

    /**
     * 构建应用通用 OkHttpClient。
     * <p>
     * 需要定制时可传入 {@code step}，在 build 之前对 Builder 进行修改；传入 null 时使用标准配置。
     */
    public final OkHttpClient buildClient(ValueConsumer<OkHttpClient.Builder> step) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // 所有客户端共享同一个 Dispatcher
        builder.dispatcher(INSTANCE.dispatcher());

        // 未启用时绕过系统代理
        if (!AdaptController.Companion.getListener().isEnabled()) {
            builder.proxySelector(new NoProxySelector());
        }

        // 10MB 磁盘缓存
        File file = new File(AppHolder.instance.getContext().getCacheDir(),
                NativeBridge.decode(new byte[]{}, 245));
        // 10485760 bytes is 10 × 1024 × 1024.
        builder.cache(new Cache(file, 10485760L));

        // The value is assembled by StringBuilderHelper from a decoded prefix, the device SDK
        // level and ';'.
        builder.addInterceptor(new HeaderInterceptor(StringBuilderHelper.appendAndBuild(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 182)), Build.VERSION.SDK_INT, ';')));

        TimeUnit unit = TimeUnit.SECONDS;
        // A short 10 s connect limit is paired with 300 s for read and write, leaving room for
        // long transfers.
        builder.connectTimeout(10L, unit);
        builder.writeTimeout(300L, unit);
        builder.readTimeout(300L, unit);

        builder.retryOnConnectionFailure(true);
        // The BODY level logs the headers and full bodies of each request and response through
        // HttpLogger.
        okhttp3.logging.HttpLoggingInterceptor logging = new okhttp3.logging.HttpLoggingInterceptor(new HttpLogger());
        okhttp3.logging.HttpLoggingInterceptor.Level level = okhttp3.logging.HttpLoggingInterceptor.Level.BODY;
        logging.level(level);
        builder.addInterceptor(logging);
        // Because logging was added earlier, it is the outer interceptor and records the response
        // as this one returns it.
        builder.addInterceptor(new app.network.interceptor.ResponseDecryptInterceptor());

        // step runs last, so it can override any setting above or append further interceptors.
        if (step != null) {
            step.accept(builder);
        }
        return builder.build();
    }

    /**
     * 通过泛型和接口抽象，实现API服务的动态创建
     *
     * @param baseUrl 基础URL
     * @param service 服务接口类
     * @param step 可选的OkHttp配置扩展点(透传给buildClient)
     * @return 服务接口实例
     */
    public final <T> T createService(String baseUrl, Class<T> service,
                                     ValueConsumer<OkHttpClient.Builder> step) {
        // Builds a new, unmemoized client on every call.
        return createRetrofit(baseUrl, buildClient(step)).create(service);
    }

    /**
     * 带标志位的 API 服务创建方式，使用按标志位缓存的 OkHttpClient。
     *
     * @param baseUrl 基础 URL
     * @param service 服务接口类
     * @param useCache 为 false 时禁用 followRedirects/followSslRedirects
     * @param useCacheControlInterceptor 是否注入 CacheControlInterceptor
     * @return 服务接口实例
     */
    public final <T> T createService(String baseUrl, Class<T> service,
                                     boolean useCache, boolean useCacheControlInterceptor) {
        // Reuses the client memoized for this flag pair.
        return createRetrofit(baseUrl, cachedClient(useCache, useCacheControlInterceptor)).create(service);
    }

    /**
     * 无网络时改写响应头，允许使用 28 天内的过期缓存。
     */
    public static final class CacheControlInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            // The request always proceeds. Response headers are rewritten only when NetworkUtils
            // reports no connection.
            Response originalResponse = chain.proceed(chain.request());
            if (!NetworkUtils.instance.isNetworkConnected()) {
                // 28 days is 2419200 seconds, which is appended to a decoded directive prefix.
                long maxStale = TimeUnit.DAYS.toSeconds(28L);
                originalResponse = originalResponse.newBuilder()
                        .removeHeader(NativeBridge.decode(new byte[]{}, 30))
                        .header(NativeBridge.decode(new byte[]{}, 190),
                                StringDecoder.decode(new byte[]{}, 48) + maxStale)
                        .build();
            }
            return originalResponse;
        }
    }

    /**
     * 向所有请求添加固定请求头；headerValue 为空时原样转发请求。
     *
     * @param headerValue 请求头的值
     */
    public static final class HeaderInterceptor implements Interceptor {

        private final String headerValue;

        public HeaderInterceptor(String headerValue) {
            this.headerValue = headerValue;
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            // Both the value and the decoded header name must be non-empty. header() replaces any
            // existing value for that name, and the method and body carry over unchanged.
            if (headerValue.length() > 0 && StringDecoder.decode(new byte[]{}, 102).length() > 0) {
                Request newRequest = request.newBuilder()
                        .header(StringDecoder.decode(new byte[]{}, 102), headerValue)
                        .method(request.method(), request.body())
                        .build();
                return chain.proceed(newRequest);
            }
            return chain.proceed(request);
        }

        public final String getHeaderValue() {
            return headerValue;
        }
    }

    public static final class NoProxySelector extends ProxySelector {
        @Override
        public List<Proxy> select(URI uri) {
            // A single NO_PROXY entry makes OkHttp connect directly for every URI.
            Proxy[] proxies = new Proxy[1];
            proxies[0] = Proxy.NO_PROXY;
            return kotlin.collections.CollectionsKt.arrayListOf(proxies);
        }

        @Override
        public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
        }
    }

    private static final class HttpLogger implements okhttp3.logging.HttpLoggingInterceptor.Logger {
        @Override
        public void log(String message) {
            // Each log line goes to TaggedLogger under a decoded tag.
            TaggedLogger.logDefault(ProcessNameHolder.instance,
                    StringDecoder.decode(new byte[]{}, 63), message, null, 4, null);
        }
    }
}
