package app.lifecycle.base.scope;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The app-wide scope the ad layer's timers run in (on the main thread).
 */
public final class ScopeHolder {
    public static final ScopeHolder INSTANCE = new ScopeHolder();

    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    private ScopeHolder() {
    }

    // Runs the suspending block in the scope.
    public final Job launch(Function1<Continuation<? super kotlin.Unit>, Object> block) {
        Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> inScope = (unused, continuation) -> block.invoke(continuation);
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, inScope);
    }
}
