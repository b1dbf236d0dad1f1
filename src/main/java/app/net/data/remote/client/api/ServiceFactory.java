/*
 * A zero-argument Kotlin function whose invoke assembles Retrofit from a supplied OkHttp client,
 * the configured base URL, an RxJava3 adapter and Gson, then returns the WeatherApi proxy;
 * ServiceProvider calls it lazily.
 */
package app.net.data.remote.client.api;

import io.reactivex.rxjava3.schedulers.Schedulers;

import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory;

import app.network.api.WeatherApi;
import app.network.http.RetrofitFactory;
import app.net.data.remote.client.ApiConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ServiceFactory extends Lambda<WeatherApi>
        implements Function0<WeatherApi> {

    public static final ServiceFactory instance = new ServiceFactory();

    // Builds the Retrofit service; calls are subscribed on the io scheduler
    @Override
    public final WeatherApi invoke() {
        OkHttpClient client = RetrofitFactory.obtainClient(true, false);
        // Retrofit rejects a base URL whose path does not end in a slash, so build fails here on a
        // bad config.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.instance.getBaseUrl())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        // Returns a proxy in which each interface method becomes an HTTP call.
        return retrofit.create(WeatherApi.class);
    }

    public ServiceFactory() {
        super(0);
    }
}
