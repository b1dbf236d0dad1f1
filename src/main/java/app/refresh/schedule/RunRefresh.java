/*
 * Implements a launch block as a two-argument SuspendLambda: invoke builds a fresh instance
 * through create and runs invokeSuspend on it. The body has a single state, label 0, and never
 * suspends, so it rethrows any failed result passed in, runs one synchronous refresh check and
 * returns Unit.
 */
package app.refresh.schedule;

import kotlin.ResultKt;
import app.text.codec.strings.decode.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RunRefresh extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;

    public RunRefresh(Continuation<? super RunRefresh> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RunRefresh((Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope $this$launch, Continuation<? super Unit> continuation) {
        return ((RunRefresh) (Object) create($this$launch, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Any label other than 0 means this instance was resumed again, and the body has no later
        // state to continue from.
        if (label != 0) {
            throw new IllegalStateException(StringDecoder.decodeString(new byte[]{}, 130));
        }
        ResultKt.throwOnFailure($result);
        RefreshScheduler.INSTANCE.refresh();
        return Unit.INSTANCE;
    }
}
