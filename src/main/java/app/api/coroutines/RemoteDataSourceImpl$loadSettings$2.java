package app.api.coroutines;

import app.analytics.report.RemoteSettings;

import kotlin.coroutines.Continuation;

/** The kept remote settings, null when none are kept. */
public final class RemoteDataSourceImpl$loadSettings$2 extends RemoteDataSourceImpl$Block.Load {
    public RemoteDataSourceImpl$loadSettings$2(Continuation<?> completion) {
        super("settings", RemoteSettings.class, completion);
    }
}
