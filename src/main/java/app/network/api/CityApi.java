package app.network.api;

import java.util.List;

import app.geo.ipinfo.ApiResponse;
import app.geo.ipinfo.GeocodeResponse;
import app.geo.ipinfo.GeoResponse;
import app.geo.ipinfo.IpLocation;
import app.geo.ipinfo.IpLocation2;
import app.geo.ipinfo.RegeocodeAddress2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 城市 / 定位 相关接口
 */
public interface CityApi {

    /** 热门城市 */
    @GET("getHotCitys/v1")
    Object getHotCitys(Continuation<? super ApiResponse<List<Object>>> cont);

    /** 按 id 获取区域列表 */
    @GET("getAreaListBySelect/v1")
    Object getAreaList(
            @Query("id") String id,
            Continuation<? super ApiResponse<List<Object>>> cont
    );

    /** 获取IP地址（v2） */
    @GET("cy/getIpAddr/v2")
    Object getIpAddrV2(Continuation<? super ApiResponse<Object>> cont);

    /** 获取IP地址 */
    @GET("cy/getIpAddr")
    Object getIpAddr(Continuation<? super ApiResponse<Object>> cont);

    /** 根据区域编码获取地理编码 */
    @GET("GetGeoAddressbyName/v2")
    Object getGeoAddressByName(
            @Query("adcode") String adcode,
            Continuation<? super ApiResponse<GeocodeResponse>> cont
    );

    /** 区域列表（不带参数） */
    @GET("getAreaListBySelect/v1")
    Object getAreaListDefault(Continuation<? super ApiResponse<List<Object>>> cont);

    /** 城市搜索列表 */
    @GET("getAreaListBySearch/v1")
    Object getAreaListBySearch(
            @Query("name") String name,
            Continuation<? super ApiResponse<List<Object>>> cont
    );

    /** 逆地理编码 */
    @GET("GetGeoAddressbyLocation/v1")
    Object getGeoAddressByLocation(
            @Query("location") String location,
            Continuation<? super ApiResponse<GeoResponse<RegeocodeAddress2>>> cont
    );

    /** 根据名称获取地理编码 */
    @GET("GetGeoAddressbyName/v1")
    Object getGeoAddressByCname(
            @Query("cname") String cname,
            Continuation<? super ApiResponse<GeocodeResponse>> cont
    );

    /** 获取逐日天气的原始响应 */
    @GET("cy/daily/v4")
    Object getDailyRaw(
            @Query("x") String longitude,
            @Query("y") String latitude,
            Continuation<? super ResponseBody> cont
    );

    /** 获取IP信息 */
    @GET("cy/getIpInfo")
    Object getIpInfo(Continuation<? super ApiResponse<IpLocation>> cont);

    /** 获取IP地址 */
    @GET("cy/getIpAddr")
    Object getIpAddrInfo(Continuation<? super ApiResponse<IpLocation2>> cont);

    /** 记录城市点击 */
    @GET("recordCityClick/v1")
    Object recordCityClick(
            @Query("adcode") String cityId,
            Continuation<? super Unit> cont
    );
}
