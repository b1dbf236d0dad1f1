// Stand-in for a merged static holder of library functions (kotlin's ResultKt, LazyKt and Boxing, kotlinx.coroutines.rx3's RxAwaitKt) that the shrinker folded into one class: each method hands on to the real function.
package app.runtime.kotlin.support.coroutines.bridge;

import io.reactivex.rxjava3.core.Single;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.rx3.RxAwaitKt;

public final class CoroutineHelpers {

    private CoroutineHelpers() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Boolean boxBoolean(boolean value) {
        return Boxing.boxBoolean(value);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static long longValue(Long value) {
        return value.longValue();
    }

    public static <T> Object await(Single<T> single, Continuation<? super T> continuation) {
        return RxAwaitKt.await(single, continuation);
    }
}
