/*
 * Awaits a suspend block that returns an ApiResponse and turns it into at most one resource for
 * the collector: either a Success carrying the regeocode or a Named error. The state machine has
 * three resume points: label 1 after the block, and labels 2 and 3 after the success and error
 * emits. A response without data, an unsuccessful response, a null GeoResponse or a null regeocode
 * emits nothing, and the lambda simply completes.
 */
package api.cache;

import com.vhu.x.NativeBridge;

import kotlin.ResultKt;
import app.strings.StringDecoder;
import app.geo.ipinfo.ApiResponse;
import app.geo.ipinfo.GeoResponse;
import app.reactive.lifecycle.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.FlowCollector;

// Suspend lambda: runs the block, then emits the geocode payload or an error resource.
public final class ResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    private Object collector;
    public int label;
    /**
     * create passes this same block to every new instance, so each start of the flow calls the
     * same block.
     */
    public final Function1 block;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        FlowCollector collector;
        if (label != 0) {
            // Labels 2 and 3 follow a finished emit, so the only step left is to rethrow a
            // failure. Label 1 skips this and continues with the block's result.
            if (label != 1) {
                if (!(label == 2 || label == 3)) {
                    throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 13));
                }
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            collector = (FlowCollector) this.collector;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            collector = (FlowCollector) this.collector;
            Function1 runtime = block;
            // Saved before calling the block so that, if the block suspends, the resume at label 1
            // can read the collector back.
            this.collector = collector;
            this.label = 1;
            // The block receives this instance as its continuation. A call that does not suspend
            // returns the response directly into result.
            if ((result = runtime.invoke(this)) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // Both the label 0 and label 1 paths reach this point holding the block's result. A result
        // that is not an ApiResponse fails this cast.
        ApiResponse response = (ApiResponse) result;
        if (response.hasData() && response.isSuccess()) {
            GeoResponse geoResponse = (GeoResponse) response.getData();
            if (geoResponse != null) {
                // Only a matching infocode can lead to Success. Any other code emits the error
                // resource, even though the response itself reported success.
                if (Intrinsics.areEqual(geoResponse.getInfocode(), StringDecoder.decode(new byte[]{}, 184))) {
                    Object regeocode = geoResponse.getRegeocode();
                    if (regeocode != null) {
                        Resource.Success success = new Resource.Success<>(regeocode);
                        this.collector = null;
                        this.label = 2;
                        if (collector.emit(success, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    }
                } else {
                    Resource.Named named = new Resource.Named<>(NativeBridge.decodeString(new byte[]{}, 99), null, 2, null);
                    this.collector = null;
                    this.label = 3;
                    if (collector.emit(named, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public ResultCollector(Function1 block, Continuation completion) {
        super(2, completion);
        this.block = block;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ResultCollector collector = new ResultCollector(block, continuation);
        collector.collector = value;
        return collector;
    }

    @Override
    public Object invoke(Object collector, Object completion) {
        return invoke((FlowCollector) collector, (Continuation) completion);
    }

    public final Object invoke(FlowCollector collector, Continuation completion) {
        return ((ResultCollector) create(collector, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
