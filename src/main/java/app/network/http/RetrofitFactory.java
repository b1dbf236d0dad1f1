/*
 * Builds Retrofit service proxies over a small cache of OkHttp clients. createService normalizes
 * the base URL and wraps the Gson converter and RxJava3 call adapter through an optional hook. It
 * then takes a client from obtainClient, which builds each of four variants, keyed by the redirect
 * and caching flags, on first use. Every client shares one AuthInterceptor, whose header value
 * setAuthToken changes at run time, and each has a disk cache in the same directory. init must run
 * before any client is built, since the cache directory and the offline check both read the stored
 * application context.
 */
package app.network.http;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vhu.x.NativeBridge;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.json.util.JsonUtils;
import app.log.core.Logger2;
import app.network.http.logging.AdResultType;
import app.network.http.logging.DebugLogSink;
import app.network.http.logging.LoggingInterceptor;
import app.storage.files.NetworkUtils;

import app.text.decode.StringDecoder;
import app.text.concat.ByteStringDecoder;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitFactory {
    /**
     * Read only when a client is first built, so changing it later does not alter clients already
     * cached.
     */
    public static boolean debugLogging = false;
    public static final String USER_AGENT    = StringDecoder.decodeString(new byte[]{}, 189);
    public static final int    RETRY_LIMIT     = 12;

    private static CallAdapterHook adapterHook = null;
    private static Context appContext;
    /**
     * One slot per flag combination, filled on demand by obtainClient; selectClientIndex gives the
     * mapping.
     */
    private static OkHttpClient[] clientCache    = new OkHttpClient[4];
    private static ClientCustomizer clientCustomizer = null;

    /**
     * Fallback used by createService when no hook is set; it returns both factories unchanged.
     */
    private static final CallAdapterHook DEFAULT_HOOK = new CallAdapterHook(){
        @NonNull @Override
        public Converter.Factory wrapConverter(@NonNull Converter.Factory factory) {
            return factory;
        }

        @NonNull @Override
        public CallAdapter.Factory wrapCallAdapter(@NonNull CallAdapter.Factory factory) {
            return factory;
        }
    };

    /**
     * Added only to caching clients. It acts after the network call returns, and only when the
     * device reports no connection does it rewrite a header on the response, whose value ends in
     * maxAge.
     */
    private static final Interceptor cacheInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Response response = chain.proceed(chain.request());
            if(NetworkUtils.isNetworkConnected(getAppContext())) {
                return response;
            }
            else {
                // 28 days is 2,419,200 seconds.
                long maxAge = TimeUnit.DAYS.toSeconds(28 /* 4 weeks */);

                return response.newBuilder().header(StringDecoder.decodeString(new byte[]{}, 67), NativeBridge.decodeString(new byte[]{}, 252) + maxAge).build();
            }
        }
    };

    /**
     * Shared by all four clients, so setAuthToken changes every client at once. Its base value is
     * built from a decoded prefix followed by the device's SDK level.
     */
    private static final AuthInterceptor authInterceptor = new AuthInterceptor(ByteStringDecoder.appendAndBuild(new byte[]{-99}, 235,
            new StringBuilder().append(NativeBridge.decodeString(new byte[]{}, 7)).append(Build.VERSION.SDK_INT)));

    private RetrofitFactory(){
    }

    @SuppressWarnings("ConstantConditions")
    public static OkHttpClient obtainClient(boolean followRedirects, boolean cachingEnabled){
        int index = selectClientIndex(followRedirects, cachingEnabled);
        OkHttpClient client = clientCache[index];
        if(client == null){
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                    .proxySelector(new ProxySelector() {
                        @Override
                        public List<Proxy> select(URI uri) {
                            return Collections.singletonList(Proxy.NO_PROXY);
                        }

                        @Override
                        public void connectFailed(URI uri, SocketAddress address, IOException e) {
                        }
                    });
            // Auth is added before the cache and logging interceptors, so those see the request
            // with the auth header already set.
            clientBuilder.addInterceptor(authInterceptor);
            if(cachingEnabled){
                clientBuilder.addInterceptor(cacheInterceptor);
            }
            // Every variant gets a 10 MiB (10,485,760 byte) disk cache in the app's cache
            // directory, which needs init to have stored a context.
            Cache cache = new Cache(new File(getAppContext().getCacheDir(), StringDecoder.decodeString(new byte[]{}, 140)), 10 * 1024 * 1024);
            clientBuilder.cache(cache);

            // Read once into a local so the null check and the call use the same instance even if
            // setClientCustomizer runs meanwhile.
            ClientCustomizer customizer = clientCustomizer;
            if(customizer != null){
                customizer.customizeClient(clientBuilder);
            }

            if(debugLogging) {
                Logger2.flush(NativeBridge.decodeString(new byte[]{}, 73));
                clientBuilder.addInterceptor(new LoggingInterceptor.LoggingInterceptorBuilder()
                        .setLogBodies(true)
                        .setFormat(AdResultType.closeListener)
                        .setLogLevel(Log.INFO)
                        .setSink(new DebugLogSink())
                        .setSuccessTag(StringDecoder.decodeString(new byte[]{}, 170))
                        .setFailureTag(StringDecoder.decodeString(new byte[]{}, 235))
                        .addHeader(StringDecoder.decodeString(new byte[]{}, 255), NativeBridge.decodeString(new byte[]{}, 59))
                        .build()
                );
            }
            else {
                Logger2.flush(StringDecoder.decodeString(new byte[]{}, 177));
            }

            // Both plain and HTTPS redirects are turned off; OkHttp follows both by default.
            if(!followRedirects) {
                clientBuilder.followRedirects(false);
                clientBuilder.followSslRedirects(false);
            }

            // Set after the customizer runs, so these timeouts, and the redirect flags when
            // disabled above, override whatever it configured.
            clientBuilder.connectTimeout(10, TimeUnit.SECONDS);
            clientBuilder.writeTimeout(30, TimeUnit.SECONDS);
            clientBuilder.readTimeout(30, TimeUnit.SECONDS);

            client = clientBuilder.build();
            clientCache[index] = client;
        }
        return client;
    }

    public static void setAdapterHook(CallAdapterHook hook){
        adapterHook = hook;
    }
    
    public static void setAuthToken(String token) {
        authInterceptor.setToken(token);
    }
    
    @NonNull
    public static <S> S createService(Class<S> serviceType, @Nullable String baseUrl, boolean followRedirects, boolean cachingEnabled){
        // A null base URL becomes the empty string; an empty one is left as is.
        if(baseUrl == null) {
            baseUrl = "";
        }
        else if (baseUrl.length() > 0 && baseUrl.charAt(baseUrl.length() - 1) != '/') {
            StringBuilder urlBuilder = ByteStringDecoder.newBuilder(baseUrl);
            baseUrl = ByteStringDecoder.decodeAppended(new byte[]{}, 160, urlBuilder);
        }

        CallAdapterHook hook = adapterHook;
        if(hook == null){
            hook = DEFAULT_HOOK;
        }

        Retrofit.Builder b = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(hook.wrapConverter(GsonConverterFactory.create(JsonUtils.getGson())))
                .addCallAdapterFactory(hook.wrapCallAdapter(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io())));

        // Shared with every other service created with the same two flags.
        OkHttpClient httpClient = obtainClient(followRedirects, cachingEnabled);

        //noinspection ConstantConditions
        b.client(httpClient);
        ClientCustomizer customizer = clientCustomizer;
        if(customizer != null){
            // Runs after the client and factories are set, so the customizer can add factories or
            // replace the client for this service type only.
            customizer.customizeRetrofit(serviceType, b);
        }

        return b.build().create(serviceType);
    }
    
    public static void init(Context context){
        // Only the first call stores a context; later calls are ignored. The application context
        // is kept rather than the one passed in, so no Activity is retained.
        if(appContext == null) {
            appContext = context.getApplicationContext();
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void setClientCustomizer(ClientCustomizer customizer) {
        clientCustomizer = customizer;
    }

    /**
     * Maps the flags to a slot: follow with cache 1, follow only 0, no-follow with cache 3,
     * no-follow only 2.
     */
    private static int selectClientIndex(boolean followRedirects, boolean cachingEnabled){
        if(followRedirects){
            return cachingEnabled?1:0;
        }
        else {
            return cachingEnabled?3:2;
        }
    }

    /**
     * Lets callers decorate the converter and call-adapter factories that createService installs;
     * implementations must return non-null factories.
     */
    public interface CallAdapterHook{
        @NonNull
        public Converter.Factory wrapConverter(@NonNull Converter.Factory delegate);

        @NonNull
        public CallAdapter.Factory wrapCallAdapter(@NonNull CallAdapter.Factory call);
    }

    /**
     * customizeClient runs once per cached client at build time; customizeRetrofit runs on every
     * createService call.
     */
    public interface ClientCustomizer {
        public void customizeClient(OkHttpClient.Builder builder);
        public void customizeRetrofit(Class<?> serviceType, Retrofit.Builder builder);
    }

    /**
     * Adds one header to each request whose value is baseToken alone or baseToken followed by the
     * token given to setToken.
     */
    public static class AuthInterceptor implements Interceptor {
        private String baseToken;
        private String currentToken;

        private AuthInterceptor(String token) {
            this.baseToken = token;
            this.currentToken = token;
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request req = chain.request();
            // Read once so a single request uses one value even if setToken runs during the call.
            String token = currentToken;
            // The header is set only when both the value and the decoded header name are
            // non-empty; otherwise the request passes through unchanged.
            if(!TextUtils.isEmpty(token) && !TextUtils.isEmpty(NativeBridge.decodeString(new byte[]{}, 66))) {
                Request.Builder newRb = req.newBuilder();
                // header() replaces any existing value under that name rather than adding a
                // second.
                newRb.header(NativeBridge.decodeString(new byte[]{}, 66), token);

                newRb.method(req.method(), req.body());
                req = newRb.build();
            }
            return chain.proceed(req);
        }

        public synchronized void setToken(String token) {
            // setToken("abc") makes the value baseToken plus "abc"; setToken(null) or "" resets it
            // to baseToken alone. Tokens never accumulate, since each call starts from baseToken.
            if(!TextUtils.isEmpty(token)) {
                currentToken = baseToken + "" + token;
            }
            else {
                currentToken = baseToken;
            }
        }
    }
}
