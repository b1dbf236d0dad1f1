package app.api.coroutines;

import app.analytics.report.ActionReport;
import app.api.model.ApiResponse;

import kotlin.coroutines.Continuation;

/** Keeps the activation report. */
public final class RemoteDataSourceImpl$saveActionReport$2 extends RemoteDataSourceImpl$Block.Save {
    public RemoteDataSourceImpl$saveActionReport$2(ApiResponse<ActionReport> response, Continuation<?> completion) {
        super("report", response, completion);
    }
}
