package app.api.coroutines;

import app.analytics.report.RemoteConfigEntry;
import app.cache.model.KeyValueStore;

import kotlin.coroutines.Continuation;

/** Removes the kept remote config entry and answers with it (null when none was kept). */
public final class RemoteDataSourceImpl$clearEntry$2 extends RemoteDataSourceImpl$Block {

    public RemoteDataSourceImpl$clearEntry$2(Continuation<?> completion) {
        super(completion);
    }

    @Override
    protected RemoteDataSourceImpl$Block copy(Continuation<?> completion) {
        return new RemoteDataSourceImpl$clearEntry$2(completion);
    }

    @Override
    protected Object run() {
        Object kept = load("entry", RemoteConfigEntry.class);
        KeyValueStore.INSTANCE.delete(key("entry"));
        return kept;
    }
}
