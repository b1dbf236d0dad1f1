/*
 * Flow body for a single request: invoke copies the lambda through create with the collector, then
 * invokeSuspend calls the stored request block as a suspend function. When the block's ApiResponse
 * has data and reports success, its data is wrapped in Resource.Success and emitted; otherwise
 * nothing is emitted. label tracks resumption: 1 after the block suspends, 2 after the emit
 * suspends.
 */
package api.cache;

import app.reactive.lifecycle.Resource;
import app.geo.ipinfo.ApiResponse;
import app.geo.ipinfo.RegeoAddress;
import app.security.text.codec.decode.StringDecoder;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Runs the request block and emits its data as a success resource when the response carries data and succeeded.
 */
public final class ValueCollector extends SuspendLambda implements Function2<FlowCollector<? super Resource<RegeoAddress>>, Continuation<? super Unit>, Object>{
    /**
     * Suspend function that produces the response. create passes it to each copy, so every
     * collection runs the same request again.
     */
    public final Function1<Continuation<? super ApiResponse<RegeoAddress>>, Object> block;
    public int label;
    private Object collector;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons block = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlowCollector val;
        switch(this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                val = (FlowCollector)this.collector;
                Function1 decoder = this.block;
                // Kept in the field across the block call because the local variable is lost if
                // the call suspends; case 1 reads it back.
                this.collector = val;
                this.label = 1;
                // The lambda itself is passed as the continuation, so a suspended block later
                // resumes here with its response as result.
                result = decoder.invoke((Object)this);
                if (result == block) {
                    return block;
                }
                break;
            case 1:
                val = (FlowCollector)this.collector;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                String codec = StringDecoder.decodeString(new byte[] {}, 84);
                throw new IllegalStateException(codec);
        }
        ApiResponse response = (ApiResponse)result;
        // Both checks must hold. For example, a successful response without data, or data with a
        // failure status, falls through and emits nothing.
        if (response.hasData() && response.isSuccess()) {
            Object validation = response.getData();
            Intrinsics.checkNotNull(validation);
            Resource.Success content = new Resource.Success<>(validation);
            this.collector = null;
            this.label = 2;
            if (val.emit(content, (Continuation)this) == block) {
                return block;
            }
        }

        return Unit.INSTANCE;
    }

    public ValueCollector(Function1 requestBlock, Continuation completion) {
        super(2, completion);
        this.block = requestBlock;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        ValueCollector lambda = new ValueCollector(this.block, completion);
        lambda.collector = value;
        return (Continuation)lambda;
    }

    @Override
    public final Object invoke(FlowCollector<? super Resource<RegeoAddress>> bootstrap, Continuation<? super Unit> patronage) {
        return ((ValueCollector)this.create(bootstrap, patronage)).invokeSuspend(Unit.INSTANCE);
    }
}
