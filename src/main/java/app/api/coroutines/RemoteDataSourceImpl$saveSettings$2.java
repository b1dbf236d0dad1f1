package app.api.coroutines;

import app.analytics.report.RemoteSettings;
import app.api.model.ApiResponse;

import kotlin.coroutines.Continuation;

/** Keeps the remote settings. */
public final class RemoteDataSourceImpl$saveSettings$2 extends RemoteDataSourceImpl$Block.Save {
    public RemoteDataSourceImpl$saveSettings$2(ApiResponse<RemoteSettings> response, Continuation<?> completion) {
        super("settings", response, completion);
    }
}
