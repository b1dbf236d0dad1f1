package app.quota;

import app.base.lib.common.storage.db.AppDatabase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Starts a new day's count: the daily counter under the key is set back to 0.
 */
public final class UsageLimiter$DailyReset extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final String key;
    private final UsageLimiter owner;

    public UsageLimiter$DailyReset(String key, UsageLimiter owner, Continuation<? super UsageLimiter$DailyReset> continuation) {
        super(2, (Continuation) continuation);
        this.key = key;
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppDatabase.INSTANCE.counterDao().writeInt(key, 0);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new UsageLimiter$DailyReset(key, owner, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((UsageLimiter$DailyReset) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
