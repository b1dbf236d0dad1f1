package app.api.coroutines;

import java.util.List;

import app.api.model.ApiResponse;
import app.api.signing.AdResultType;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.Deferred;

/**
 * Uploads events (eventUp/v1): the events go as JSON under "events" into the signed query of the
 * common parameters; the answer is the backend's reply, or an error reply when the call failed.
 */
public final class RemoteDataSourceImpl$postEvents$2 extends RemoteDataSourceImpl$Block {
    private final List<Object> events;
    private final RemoteDataSourceImpl source;

    public RemoteDataSourceImpl$postEvents$2(List<Object> events, RemoteDataSourceImpl source, Continuation<?> completion) {
        super(completion);
        this.events = events;
        this.source = source;
    }

    @Override
    protected RemoteDataSourceImpl$Block copy(Continuation<?> completion) {
        return new RemoteDataSourceImpl$postEvents$2(this.events, this.source, completion);
    }

    // Sends the events; the reply is awaited by invokeSuspend.
    @Override
    protected Object run() {
        AdResultType signer = AdResultType.INSTANCE;
        List<Pair<String, String>> params = signer.getCommonParams();
        params.add(new Pair<>("events", gson().toJson(this.events)));
        return RemoteDataSourceImpl.access$getApiService(this.source).sendEvent(signer.encode(params));
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        try {
            if (this.label == 0) {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = ((Deferred<?>) run()).await(this);
                if (result == suspended) {
                    return suspended;
                }
            } else if (this.label == 1) {
                ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            return result;
        } catch (Exception e) {
            return ApiResponse.Companion.error$default(ApiResponse.Companion, 0, String.valueOf(e.getMessage()), 1, null);
        }
    }
}
