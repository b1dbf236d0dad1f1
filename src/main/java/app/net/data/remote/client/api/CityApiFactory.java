/*
 * Builds the CityApi client. invoke takes the base URL from ApiEndpoints and has ApiClient create
 * the service, passing a callback that adds a SignInterceptor to the OkHttp builder. ServiceHolder
 * wraps INSTANCE in a lazy, so it normally runs once per holder.
 */
package app.net.data.remote.client.api;

import app.net.data.remote.client.config.ApiEndpoints;
import app.signing.interceptor.SignInterceptor;
import app.network.api.CityApi;
import app.network.api2.ApiClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

/**
 * 使用 ApiClient 创建 CityApi，并添加签名拦截器
 */
public final class CityApiFactory extends Lambda<CityApi> implements Function0<CityApi> {

    public static final CityApiFactory INSTANCE = new CityApiFactory();

    private static final void addSignInterceptor(OkHttpClient.Builder builder) {
        builder.addInterceptor(new SignInterceptor());
    }

    @Override
    public final CityApi invoke() {
        ApiClient apiClient = ApiClient.INSTANCE;

        String baseUrl = ApiEndpoints.instance.getBaseUrl();

        return apiClient.createService(baseUrl, CityApi.class,
                builder -> addSignInterceptor(builder));
    }

    public CityApiFactory() {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
    }
}
