package app.api.coroutines;

import app.analytics.report.SettingsFlags;
import app.api.model.ApiResponse;

import kotlin.coroutines.Continuation;

/** Keeps the advanced config flags. */
public final class RemoteDataSourceImpl$saveFlags$2 extends RemoteDataSourceImpl$Block.Save {
    public RemoteDataSourceImpl$saveFlags$2(ApiResponse<SettingsFlags> response, Continuation<?> completion) {
        super("flags", response, completion);
    }
}
