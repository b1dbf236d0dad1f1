package app.net.data.remote.client.api;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.network.api.LocationApi;
import app.network.http.RetrofitFactory;
import app.util.codec.text.decoder.StringDecoder;

import oOOooo.oo00o0o0.oo00o0o0.oo00o0o0.oOoOoo_2;
import oOoo0o0O.o0Oo.o0Oo0OO.oo00o0o0;
import oOoo0o0O.o0Oo.oo0ooOo0.oOoOo0OO_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 为 LocationApi 创建 Retrofit
 */
public final class RetrofitLocationFactory extends oOoOo0OO_2<LocationApi> implements oo00o0o0<LocationApi> {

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
                .baseUrl(StringDecoder.decode(new byte[]{}, 253))
                .client(client)
                .addCallAdapterFactory(oOoOoo_2.oo00o0o0(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return retrofit.create(LocationApi.class);
    }

    public RetrofitLocationFactory() {
        super(0);
    }
}
