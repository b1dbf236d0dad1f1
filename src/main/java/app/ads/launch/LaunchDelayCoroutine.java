/*
 * Waits 500 ms and then posts the activity's loadRequest through ActivityRunner. AdLaunchActivity
 * runs it under repeatOnLifecycle at RESUMED, so if the page drops below RESUMED during the wait
 * the coroutine is cancelled and nothing is posted. On the next resume a new instance starts the
 * wait again, and each completed wait posts another load.
 */
package app.ads.launch;

import com.vhu.x.NativeBridge;

import app.log.core.Logger2;
import app.base.framework.android.ui.activity.task.ActivityRunner;
import kotlin.ResultKt;
import app.security.text.codec.decode.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchDelayCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object>
{
    public final AdLaunchActivity activity;
    public int label;
    
    /**
     * Reaches the activity's private loadRequest through its public static callLoadRequest.
     */
    private static final void runCallLoadRequest(AdLaunchActivity activity) {
        AdLaunchActivity.callLoadRequest(activity);
    }
    
    @Override
    public final Object invokeSuspend(Object result)
    {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(label)
        {
            default:
                throw new IllegalStateException(NativeBridge.decodeString(new byte[] {}, 237));
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 0:
                ResultKt.throwOnFailure(result);
                Logger2.debug(NativeBridge.decodeString(new byte[] {}, 204),
                              NativeBridge.decodeString(new byte[] {}, 226));
                // Set before the delay so the resumed call continues in case 1.
                label = 1;
                // Cancellation during this delay resumes with a failure result, and case 1 throws
                // it before anything is posted.
                if (kotlinx.coroutines.DelayKt.delay(500L, this) == suspended) {
                    return suspended;
                }
                break;
        }
        Logger2.debug(StringDecoder.decode(new byte[] {}, 32),
                      NativeBridge.decodeString(new byte[] {}, 102));
        // loadRequest is queued through the runner bound to this activity instead of running
        // inside the coroutine.
        ActivityRunner.of(activity).post(() -> runCallLoadRequest(activity));
        return Unit.INSTANCE;
    }
    
    public LaunchDelayCoroutine(AdLaunchActivity activity, Continuation<? super LaunchDelayCoroutine> continuation)
    {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }
    
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation)
    {
        // Makes a fresh instance for the same activity, so each lifecycle restart begins again at
        // label 0 with a full 500 ms wait.
        return (Continuation<Unit>) (Continuation) new LaunchDelayCoroutine(activity, (Continuation) continuation);
    }
    
    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation)
    {
        return ((LaunchDelayCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
