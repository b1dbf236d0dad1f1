/*
 * Retrofit suspend endpoint: GET qsr/v1 with a value query parameter, answering ApiResponse
 * wrapping DeviceInfo.
 */
package app.report.sign;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

/**
 * 风控查询接口（qsr/v1）。
 */
public interface RiskApi {

    @GET("qsr/v1")
    Object fetchRisk(@Query("value") String value, Continuation<? super ApiResponse<DeviceInfo>> continuation);

}
