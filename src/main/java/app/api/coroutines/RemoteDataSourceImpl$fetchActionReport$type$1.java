package app.api.coroutines;

import com.google.gson.reflect.TypeToken;

import app.analytics.report.ActionReport;
import app.api.model.ApiResponse;

/** The reply type fetchActionReport reads. */
public final class RemoteDataSourceImpl$fetchActionReport$type$1 extends TypeToken<ApiResponse<ActionReport>> {
}
