package app.api.coroutines;

import app.analytics.report.SettingsFlags;

import kotlin.coroutines.Continuation;

/** The kept advanced config flags, null when none are kept. */
public final class RemoteDataSourceImpl$fetchReportData$2 extends RemoteDataSourceImpl$Block.Load {
    public RemoteDataSourceImpl$fetchReportData$2(Continuation<?> completion) {
        super("flags", SettingsFlags.class, completion);
    }
}
