/*
 * A suspend task whose work runs on the IO dispatcher and always completes with false; the body
 * does nothing else, and release is empty.
 */
package app.probe.wifi;

import kotlin.ResultKt;
import app.coroutine.SuspendTask;
import app.util.text.codec.impl.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

public final class NoOpCheck extends SuspendTask {
    @Override
    public String getType() {
        return StringDecoder.decode(new byte[]{}, 143);
    }

    @Override
    public Object doWork(Continuation<? super Boolean> continuation) {
        // withContext runs the body on the IO dispatcher and suspends the caller until it returns,
        // so doWork yields whatever the body yields.
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new NoOpCheckBody(null), continuation);
    }

    @Override
    public void release() {
    }

    /**
     * Coroutine body in Kotlin's suspend-lambda form: invoke builds a fresh instance through
     * create and runs it, and label holds the resume point, which stays 0 because nothing here
     * suspends.
     */
    static final class NoOpCheckBody extends SuspendLambda implements Function2<Object, Object, Object> {
        int label;

        NoOpCheckBody(Continuation continuation) {
            super(2, continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            Intrinsics.checkNotNullParameter(continuation, StringDecoder.decode(new byte[]{}, 167));
            return (Continuation<Unit>) (Continuation) new NoOpCheckBody(continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((NoOpCheckBody) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            if (this.label == 0) {
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(false);
            }
            // Reached only when label is not 0, a state the body itself never enters.
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 147));
        }
    }
}
