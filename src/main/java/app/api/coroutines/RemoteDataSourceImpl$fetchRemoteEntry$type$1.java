package app.api.coroutines;

import com.google.gson.reflect.TypeToken;

import app.analytics.report.RemoteConfigEntry;
import app.api.model.ApiResponse;

/** The reply type fetchRemoteEntry reads. */
public final class RemoteDataSourceImpl$fetchRemoteEntry$type$1 extends TypeToken<ApiResponse<RemoteConfigEntry>> {
}
