package app.api.coroutines;

import app.analytics.report.RemoteConfigEntry;
import app.api.model.ApiResponse;

import kotlin.coroutines.Continuation;

/** Keeps the remote config entry. */
public final class RemoteDataSourceImpl$saveEntry$2 extends RemoteDataSourceImpl$Block.Save {
    public RemoteDataSourceImpl$saveEntry$2(ApiResponse<RemoteConfigEntry> response, Continuation<?> completion) {
        super("entry", response, completion);
    }
}
