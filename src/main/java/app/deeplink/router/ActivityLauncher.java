/*
 * Runs as a coroutine body that starts an already built intent from the router's current context
 * and records success in a boolean holder shared with the caller. A dispatcher switch such as
 * withContext gets a fresh instance through create and invoke, then runs invokeSuspend once at
 * label 0. If the context is not an Activity, the new-task flag is added before starting. The
 * caller reads the holder after the block finishes. The block's own return value is just the
 * context it used, or null.
 */
package app.deeplink.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.vhu.x.NativeBridge;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

/** Starts the prepared intent from the router's context and marks {@code holder} on success. */
public final class ActivityLauncher extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super android.content.Context>, java.lang.Object> {
    /**
     * Resume state of this block. It has no suspension point, so only the starting value 0 is
     * valid.
     */
    public int label;
    public final app.deeplink.router.UrlRouter router;
    public final android.content.Intent intent;
    /**
     * Shared with the creator, which reads it after this block completes. It is set true only when
     * startActivity returns normally.
     */
    public final kotlin.jvm.internal.Ref.BooleanRef holder;
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public final java.lang.Object invokeSuspend(@org.jetbrains.annotations.NotNull()
    java.lang.Object $result) {
        // Any label other than 0 means the block was resumed, which this single-step body does not
        // support.
        if (label != 0) {
            throw new IllegalStateException(NativeBridge.decode(new byte[]{}, 182));
        }
        // Rethrows if the incoming result carries a failure, before any intent is started.
        ResultKt.throwOnFailure($result);
        Context context = router.getContext();
        // With no context nothing is started, the holder stays false and null is returned.
        if (context != null) {
            Intent launchIntent = intent;
            Ref.BooleanRef launched = holder;
            if (!(context instanceof Activity)) {
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // non-Activity context such as the application context.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(launchIntent);
                launched.element = true;
            } catch (Exception e) {
                // A failed start leaves the flag unset.
            }
        }
        return context;
    }
    
    public ActivityLauncher(app.deeplink.router.UrlRouter $router, android.content.Intent $intent, kotlin.jvm.internal.Ref.BooleanRef $ok, kotlin.coroutines.Continuation<? super app.deeplink.router.ActivityLauncher> $super_call_param$2) {
        // Arity 2 matches the (scope, continuation) shape of invoke.
        super(2, (Continuation) $super_call_param$2);
        this.router = $router;
        this.intent = $intent;
        this.holder = $ok;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(@org.jetbrains.annotations.Nullable()
    java.lang.Object value, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<?> completion) {
        // Each run gets a new instance with label 0 that shares the same router, intent and
        // holder, so the holder the caller created is the one that gets set.
        return (Continuation<Unit>) (Continuation) new ActivityLauncher(router, intent, holder, (Continuation) completion);
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public final java.lang.Object invoke(@org.jetbrains.annotations.NotNull()
    kotlinx.coroutines.CoroutineScope p1, @org.jetbrains.annotations.Nullable()
    kotlin.coroutines.Continuation<? super android.content.Context> p2) {
        // Creates a fresh copy and runs its body directly, passing Unit as the initial result.
        return ((ActivityLauncher) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }
}
