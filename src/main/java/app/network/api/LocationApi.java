package app.network.api;

import app.geo.ipinfo.GeoResponse;
import app.geo.ipinfo.RegeocodeAddress2;

import oOoo0o0O.oOoOo0OO.ooo0O0oo;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LocationApi {
    @GET("v3/ip")
    Object getIp(ooo0O0oo<? super Object> cont);

    @GET("v5/ip")
    Object getIpLocation(
            @Query("type") String ipType,
            @Query("ip") String ipAddress,
            ooo0O0oo<? super GeoResponse<Object>> cont
    );

    @GET("v5/ip")
    Object getIpLocationWithKey(
            @Query("key") String apiKey,
            @Query("type") String ipType,
            @Query("ip") String ipAddress,
            ooo0O0oo<? super ResponseBody> cont);

    @GET("v3/ip")
    Object getIpWithKey(@Query("key") String apiKey, ooo0O0oo<? super ResponseBody> cont);

    @GET("v3/geocode/regeo")
    Object getRegeocode(
            @Query("location") String location,
            ooo0O0oo<? super GeoResponse<RegeocodeAddress2>> cont
    );
}
