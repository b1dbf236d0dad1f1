package app.network.api;

import java.util.List;

import app.geo.ipinfo.ApiResponse;
import app.geo.ipinfo.GeocodeResponse;
import app.geo.ipinfo.GeoResponse;
import app.geo.ipinfo.IpLocation;
import app.geo.ipinfo.IpLocation2;
import app.geo.ipinfo.RegeocodeAddress2;

import oOoo0o0O.o0000O0O_2;
import oOoo0o0O.oOoOo0OO.ooo0O0oo;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 城市 / 定位 相关接口
 */
public interface CityApi {

    /** 热门城市 */
    @GET("getHotCitys/v1")
    Object getHotCitys(ooo0O0oo<? super ApiResponse<List<Object>>> cont);

    /** 按 id 获取区域列表 */
    @GET("getAreaListBySelect/v1")
    Object getAreaList(
            @Query("id") String id,
            ooo0O0oo<? super ApiResponse<List<Object>>> cont
    );

    /** 获取IP地址（v2） */
    @GET("cy/getIpAddr/v2")
    Object getIpAddrV2(ooo0O0oo<? super ApiResponse<Object>> cont);

    /** 获取IP地址 */
    @GET("cy/getIpAddr")
    Object getIpAddr(ooo0O0oo<? super ApiResponse<Object>> cont);

    /** 根据区域编码获取地理编码 */
    @GET("GetGeoAddressbyName/v2")
    Object getGeoAddressByName(
            @Query("adcode") String adcode,
            ooo0O0oo<? super ApiResponse<GeocodeResponse>> cont
    );

    /** 区域列表（不带参数） */
    @GET("getAreaListBySelect/v1")
    Object getAreaListDefault(ooo0O0oo<? super ApiResponse<List<Object>>> cont);

    /** 城市搜索列表 */
    @GET("getAreaListBySearch/v1")
    Object getAreaListBySearch(
            @Query("name") String name,
            ooo0O0oo<? super ApiResponse<List<Object>>> cont
    );

    /** 逆地理编码 */
    @GET("GetGeoAddressbyLocation/v1")
    Object getGeoAddressByLocation(
            @Query("location") String location,
            ooo0O0oo<? super ApiResponse<GeoResponse<RegeocodeAddress2>>> cont
    );

    /** 根据名称获取地理编码 */
    @GET("GetGeoAddressbyName/v1")
    Object getGeoAddressByCname(
            @Query("cname") String cname,
            ooo0O0oo<? super ApiResponse<GeocodeResponse>> cont
    );

    /** 获取逐日天气的原始响应 */
    @GET("cy/daily/v4")
    Object getDailyRaw(
            @Query("x") String longitude,
            @Query("y") String latitude,
            ooo0O0oo<? super ResponseBody> cont
    );

    /** 获取IP信息 */
    @GET("cy/getIpInfo")
    Object getIpInfo(ooo0O0oo<? super ApiResponse<IpLocation>> cont);

    /** 获取IP地址 */
    @GET("cy/getIpAddr")
    Object getIpAddrInfo(ooo0O0oo<? super ApiResponse<IpLocation2>> cont);

    /** 记录城市点击 */
    @GET("recordCityClick/v1")
    Object recordCityClick(
            @Query("adcode") String cityId,
            ooo0O0oo<? super o0000O0O_2> cont
    );
}
