/*
 * Declares Retrofit GET endpoints for config, app versions, events, activity reports and counters.
 * Each call takes one encoded string as its value query parameter and returns a coroutine Deferred
 * holding an ApiResponse of the named model. The path of fetchActiveReport starts with /, so
 * Retrofit resolves it from the host root of the base URL rather than from its path.
 */
package app.api.signing;

import java.util.List;

import app.analytics.report.ActionReport;
import app.analytics.report.RemoteConfigEntry;
import app.analytics.report.RemoteSettings;
import app.analytics.report.SettingsFlags;
import app.api.model.ApiResponse;
import app.api.model.MessageEvent;

import kotlinx.coroutines.Deferred;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FlagProvider {

    @GET("advanceCfg/V4")
    Deferred<ApiResponse<SettingsFlags>> fetchAdvanceConfig(@Query("value") String encryptedBody);

    @GET("getAppVersions/V2")
    Deferred<ApiResponse<List<MessageEvent>>> fetchAppVersions(@Query("value") String encryptedBody);

    @GET("eventUp/v1")
    Deferred<ApiResponse<Object>> sendEvent(@Query("value") String encryptedBody);

    @GET("/atActive/V2")
    Deferred<ApiResponse<ActionReport>> fetchActiveReport(@Query("value") String encryptedBody);

    @GET("dsrCtr/v2")
    Deferred<ApiResponse<RemoteSettings>> fetchDsrCounter(@Query("value") String encryptedBody);

    @GET("appCfg/v37")
    Deferred<ApiResponse<RemoteConfigEntry>> fetchAppCfg(@Query("value") String encryptedBody);
}
