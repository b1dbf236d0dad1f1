package app.api.coroutines;

import app.api.signing.FlagProvider;
import app.core.runtime.AppManager;
import app.network.api2.adapter.CallAdapterProvider;
import app.network.http.RetrofitFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The remote data source's API client, made on first use like the app's other clients: the shared
 * OkHttpClient of RetrofitFactory on the backend's base URL, Deferred replies.
 */
public final class RemoteDataSourceImpl$ApiServiceFactory extends Lambda<FlagProvider> implements Function0<FlagProvider> {
    public static final RemoteDataSourceImpl$ApiServiceFactory INSTANCE = new RemoteDataSourceImpl$ApiServiceFactory();

    public RemoteDataSourceImpl$ApiServiceFactory() {
        super(0);
    }

    @Override
    public final FlagProvider invoke() {
        String baseUrl = AppManager.getBaseUrl();
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + '/';
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(RetrofitFactory.obtainClient(true, false))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(CallAdapterProvider.INSTANCE.create())
                .build()
                .create(FlagProvider.class);
    }
}
