package app.api.coroutines;

import app.analytics.report.ActionReport;

import kotlin.coroutines.Continuation;

/** The kept activation report, null when none is kept. */
public final class RemoteDataSourceImpl$loadActionReport$2 extends RemoteDataSourceImpl$Block.Load {
    public RemoteDataSourceImpl$loadActionReport$2(Continuation<?> completion) {
        super("report", ActionReport.class, completion);
    }
}
