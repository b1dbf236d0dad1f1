/*
 * Builds the LocationApi client. invoke first installs a ClientConfigurer on RetrofitFactory and
 * only then obtains an OkHttp client from it. The Retrofit instance takes its base URL from
 * AppManager, subscribes RxJava calls on the io scheduler and parses bodies with Gson.
 */
package app.net.data.remote.client.api;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.network.api.LocationApi;
import app.network.http.RetrofitFactory;
import app.util.codec.text.decoder.StringDecoder;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 为 LocationApi 创建 Retrofit
 */
public final class RetrofitLocationFactory extends Lambda<LocationApi> implements Function0<LocationApi> {

    public static final RetrofitLocationFactory INSTANCE = new RetrofitLocationFactory();

    /**
     * 创建 LocationApi 实例
     */
    @Override
    public final LocationApi invoke() {
        // 设置自定义客户端配置
        RetrofitFactory.setClientCustomizer(new ClientConfigurer());

        // 获取配置好的 OkHttpClient
        OkHttpClient client = RetrofitFactory.obtainClient(true, false);

        // 创建 Retrofit 实例
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(app.core.runtime.AppManager.getBaseUrl(StringDecoder.decode(new byte[]{}, 253)))
                .client(client)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // Retrofit generates the implementation from LocationApi's annotations; ServiceHolder
        // caches the result in a lazy.
        return retrofit.create(LocationApi.class);
    }

    public RetrofitLocationFactory() {
        super(0);
    }
}
