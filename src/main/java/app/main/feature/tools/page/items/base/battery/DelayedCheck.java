/*
 * Menu action coroutine that asks ProcessManager to kill background apps, then waits 700 ms and
 * resolves to true. Label 0 runs the kill and starts the delay, and label 1 is entered only when
 * the delay actually suspended and later resumed. Each invoke creates a fresh instance through
 * create, so the label starts at 0 on every run.
 */
package app.main.feature.tools.page.items.base.battery;

import kotlin.ResultKt;
import app.crash.handler.ProcessManager;
import app.text.strings.codec.impl.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class DelayedCheck extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {
    public int label;

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DelayedCheck((Continuation) completion);
    }

    @Override
    public final Object invoke(Continuation<? super Boolean> completion) {
        return ((DelayedCheck) (Object) create(completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The kill request runs exactly once, before the label advances, so resuming at
                // case 1 never repeats it.
                ProcessManager.INSTANCE.killBackgroundApps();
                this.label = 1;
                // The label is already 1 here, so a suspended delay resumes into case 1 and skips
                // the kill.
                if (kotlinx.coroutines.DelayKt.delay(700L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 180));
        }
        // Both paths, immediate and resumed, end with TRUE, so the action reports success whenever
        // the delay completes without an error.
        return Boolean.TRUE;
    }

    public DelayedCheck(Continuation<? super DelayedCheck> completion) {
        super(1, (Continuation) completion);
    }
}
