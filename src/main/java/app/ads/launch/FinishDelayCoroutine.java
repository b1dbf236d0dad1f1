/*
 * Waits a given number of milliseconds in a coroutine, then logs and finishes the given
 * AdLaunchActivity. finishAfterDelay launches it and keeps its Job, so handleResult and onDestroy
 * can cancel it before the wait ends.
 */
package app.ads.launch;

import kotlin.ResultKt;
import app.security.text.codec.decode.StringDecoder;
import app.crash.handler.AdController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FinishDelayCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object>
{
    public final long delayMs;
    public final AdLaunchActivity activity;
    /**
     * Resume point: 0 before the delay, 1 after it; any other value throws.
     */
    public int label;
    
    @Override
    public final Object invokeSuspend(Object result)
    {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(label)
        {
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[] {}, 158));
            case 1:
                // A cancelled delay resumes here with a failure result, which throws before finish
                // is reached.
                ResultKt.throwOnFailure(result);
                break;
            case 0:
                ResultKt.throwOnFailure(result);
                long l = delayMs;
                // Set before the delay so the resumed call lands in case 1.
                label = 1;
                // When delay finishes without suspending, control falls through and the page
                // finishes within this same call.
                if (kotlinx.coroutines.DelayKt.delay(l, this) == suspended) {
                    return suspended;
                }
                break;
        }
        AdController.instance.logDebug(StringDecoder.decode(new byte[] {}, 10),
                                  StringDecoder.decode(new byte[] {}, 56));
        activity.finish();
        return Unit.INSTANCE;
    }
    
    public FinishDelayCoroutine(long delayMs, AdLaunchActivity activity, Continuation<? super FinishDelayCoroutine> continuation)
    {
        super(2, (Continuation) continuation);
        this.delayMs = delayMs;
        this.activity = activity;
    }
    
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation)
    {
        // Copies the delay and activity into a fresh instance, so each launch runs its own state
        // machine from label 0.
        return (Continuation<Unit>) (Continuation) new FinishDelayCoroutine(delayMs, activity, (Continuation) continuation);
    }
    
    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation)
    {
        return ((FinishDelayCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
