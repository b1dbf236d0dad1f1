/*
 * Runs as a one-shot coroutine body that reads a cached reply and never suspends. It takes a JSON
 * string from KeyValueStore under a decoded key, and if the string is non-empty Gson-style parsing
 * through JsonUtils turns it into an ApiResponse of RemoteConfigEntry. It returns null when
 * nothing is cached. The label field only guards against resuming a finished body.
 */
package app.api.coroutines;

import java.lang.reflect.Type;

import app.api.model.ApiResponse;
import app.analytics.report.RemoteConfigEntry;
import kotlin.ResultKt;
import app.storage.files.JsonUtils;
import com.google.gson.reflect.TypeToken;
import app.cache.model.KeyValueStore;
import com.strings.decode.impl.util.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FetchResponseSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ApiResponse<RemoteConfigEntry>>, Object> {
    public int label;

    public FetchResponseSuspend(Continuation<? super FetchResponseSuspend> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FetchResponseSuspend((Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super ApiResponse<RemoteConfigEntry>> continuation) {
        return ((FetchResponseSuspend) (Object) create(p1, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body has no suspension point, so label stays 0; any other value means it was resumed
        // after completing, and it throws.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[0], 68));
        }
        ResultKt.throwOnFailure(result);
        ApiResponse response = null;
        String cachedJson = KeyValueStore.INSTANCE.getString(StringDecoder.decode(new byte[0], 61));
        // An empty string counts as nothing cached, so null is returned instead of being parsed.
        if (!(cachedJson.length() == 0)) {
            // The anonymous TypeToken keeps the generic argument, so the data field is built as a
            // RemoteConfigEntry and not as a plain map.
            Type stringType = new TypeToken<ApiResponse<RemoteConfigEntry>>() {
            }.getType();
            JsonUtils companion = JsonUtils.instance;
            response = (ApiResponse) companion.fromJsonType(cachedJson, stringType);
        }
        return response;
    }
}
