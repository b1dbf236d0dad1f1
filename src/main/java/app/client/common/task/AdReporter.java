package app.client.common.task;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The app-wide scope for background tasks that outlive a page (loading feed pages, refreshing
 * caches): each block runs on the main thread and suspends while it waits for its data.
 */
public final class AdReporter {

    public static final AdReporter INSTANCE = new AdReporter();

    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    private AdReporter() {
    }

    public final Job launch(Function1<? super Continuation<? super Unit>, ? extends Object> block) {
        Function2<CoroutineScope, Continuation<? super Unit>, Object> body = (s, continuation) -> block.invoke(continuation);
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, body);
    }
}
