// Stand-in for a merged static holder of library functions (kotlin's ResultKt and kotlinx.coroutines' DelayKt) that the shrinker folded into one class: each method hands on to the real function.
package client.runtime.async.coroutine.support.helpers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class CoroutineSupport {

    private CoroutineSupport() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }
}
