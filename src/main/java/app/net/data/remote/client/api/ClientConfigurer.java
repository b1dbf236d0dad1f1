/*
 * Customizer given to RetrofitFactory for the LocationApi client: it adds a SignInterceptor to the
 * OkHttp builder and leaves the Retrofit builder unchanged.
 */
package app.net.data.remote.client.api;

import app.signing.interceptor.SignInterceptor;
import app.network.http.RetrofitFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * 为 LocationApi 配置 OkHttpClient
 */
public final class ClientConfigurer implements RetrofitFactory.ClientCustomizer {

    @Override
    public void customizeClient(OkHttpClient.Builder builder) {
        // A null builder is skipped instead of failing.
        if (builder != null) {
            // 添加签名拦截器
            builder.addInterceptor(new SignInterceptor());
        }
    }

    @Override
    public void customizeRetrofit(Class<?> aClass, Retrofit.Builder builder) {
    }
}
