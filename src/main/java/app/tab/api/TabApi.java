/*
 * Declares Retrofit endpoints that return Kotlin Deferred results for a tab status list, a message
 * list and a config list. All three send the same identity query parameters (lsn, appVer, pid,
 * cha, appid), and getMessages adds ctype to pick the message kind.
 */
package app.tab.api;

import java.util.List;

import app.cpu.feed.ad.ApiResponse;
import app.cpu.feed.ad.ItemDetail;
import app.cpu.feed.ad.ItemStatus;
import app.cpu.feed.ad.ListResponse;

import kotlinx.coroutines.Deferred;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TabApi {

    /**
     * The vgtype selector is fixed in the path, so getTabs and getMessages call the same msgApi/v4
     * endpoint and differ only by it.
     */
    @GET("msgApi/v4?vgtype=getTab")
    Deferred<ApiResponse<List<ItemStatus>>> getTabs(
            @Query("lsn") String sn,
            @Query("appVer") String appVer,
            @Query("pid") String appName,
            @Query("cha") String channel,
            @Query("appid") String appId
    );

    @GET("msgApi/v4?vgtype=getMsg")
    Deferred<ListResponse<List<ItemDetail>>> getMessages(
            @Query("lsn") String sn,
            @Query("appVer") String appVer,
            @Query("ctype") String ctype,
            @Query("pid") String appName,
            @Query("cha") String channel,
            @Query("appid") String appId
    );

    /**
     * Has no vgtype in its path, yet returns the same ListResponse of ItemDetail as getMessages.
     */
    @GET("qihooApi/v4")
    Deferred<ListResponse<List<ItemDetail>>> fetchConfig(
            @Query("lsn") String sn,
            @Query("appVer") String appVer,
            @Query("pid") String appName,
            @Query("cha") String channel,
            @Query("appid") String appId
    );
}
