/*
 * Retrofit declarations for IP lookup and reverse geocoding, written as Kotlin suspend functions:
 * each takes a Continuation last and returns Object. The key variants return the raw ResponseBody
 * for the caller to parse, and the others are converted into GeoResponse or a plain Object.
 */
package app.network.api;

import app.geo.ipinfo.GeoResponse;
import app.geo.ipinfo.RegeocodeAddress2;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LocationApi {
    @GET("v3/ip")
    Object getIp(Continuation<? super Object> cont);

    @GET("v5/ip")
    Object getIpLocation(
            @Query("type") String ipType,
            @Query("ip") String ipAddress,
            Continuation<? super GeoResponse<Object>> cont
    );

    /**
     * Uses the same v5/ip path as getIpLocation but sends the key explicitly as a query parameter.
     */
    @GET("v5/ip")
    Object getIpLocationWithKey(
            @Query("key") String apiKey,
            @Query("type") String ipType,
            @Query("ip") String ipAddress,
            Continuation<? super ResponseBody> cont);

    @GET("v3/ip")
    Object getIpWithKey(@Query("key") String apiKey, Continuation<? super ResponseBody> cont);

    @GET("v3/geocode/regeo")
    Object getRegeocode(
            @Query("location") String location,
            Continuation<? super GeoResponse<RegeocodeAddress2>> cont
    );
}
