package app.usage.store;

import app.core.runtime.AppManager;
import app.report.sign.ApiResponse;
import app.report.sign.DeviceInfo;
import app.report.sign.RequestSigner;
import app.report.sign.RiskApi;
import app.report.sign.RiskResponseInterceptor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Fetches the device info of the risk query (qsr/v1, the device's signed parameters); null when
 * the query gives no data or fails.
 */
public final class DeviceInfoFetcher {
    public static final DeviceInfoFetcher INSTANCE = new DeviceInfoFetcher();

    private DeviceInfoFetcher() {
    }

    public final Object fetch(Continuation<? super DeviceInfo> continuation) {
        try {
            return query();
        } catch (Exception e) {
            return null;
        }
    }

    public final DeviceInfo query() throws InterruptedException {
        RiskApi api = new Retrofit.Builder().baseUrl(AppManager.getBaseUrl())
                .client(new OkHttpClient.Builder().addInterceptor(new RiskResponseInterceptor()).build())
                .addConverterFactory(GsonConverterFactory.create()).build().create(RiskApi.class);
        String value = RequestSigner.INSTANCE.signParams(RequestSigner.INSTANCE.buildDeviceParams());
        ApiResponse<DeviceInfo> reply = (ApiResponse<DeviceInfo>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> api.fetchRisk(value, (Continuation) c));
        return reply == null ? null : reply.getData();
    }
}
