/*
 * Background task that counts as runnable when the cached remote config entry is absent or
 * expired, or when there is no current account state, and reports a fixed 30-second delay. When it
 * is executed, the idle case runs StartupDelayTask on the main dispatcher first. The
 * missing-session case then runs ShutdownDelayTask there, so both can happen in one call. execute
 * is an explicit suspend state machine: a suspended withContext resumes through
 * ExecuteContinuation, which re-enters execute with the stored label.
 */
package app.cache.maintenance;

import com.strings.x.NativeBridge;

import app.config.loader.TokenStore;
import app.api.model.ApiResponse;
import session.store.SessionStore;
import app.analytics.report.RemoteConfigEntry;
import kotlin.ResultKt;
import app.util.text.encoding.strings.StringDecoder;
import app.ads.internal.ClientConfig;
import app.logging.debug.TaggedLogger;
import app.work.task.BaseTask;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.Dispatchers;

public final class IdleMonitor extends BaseTask {

    public static final Companion Companion2 = new Companion(null);

    public static final String TAG = StringDecoder.decode(new byte[]{}, 117);

    /**
     * 30 * 1000L gives 30000 ms; the long literal keeps the product in long arithmetic.
     */
    private static final long TIMEOUT_MS = 30 * 1000L;

    /**
     * Null is checked first so isExpired is only called on an existing entry; having no cached
     * entry counts as idle.
     */
    private final boolean isIdle() {
        ApiResponse<RemoteConfigEntry> c = SessionStore.getInstance().getCached();
        if (c == null) return true;
        return c.isExpired();
    }

    private final boolean isSessionMissing() {
        return ClientConfig.getInstance().getAccountState().getCurrent() == null;
    }

    @Override
    public String getTag() {
        return StringDecoder.decode(new byte[]{}, 13);
    }

    @Override
    public boolean isRunnable() {
        // The || short-circuits, so the account state is only read when the cache is not idle.
        return isIdle() || isSessionMissing();
    }

    @Override
    public long getDelayMs(int i) {
        // The attempt index is ignored, so every attempt gets the same 30000 ms delay.
        return TIMEOUT_MS;
    }

    @Override
    public Object execute(Continuation<? super Boolean> continuation) {
        // Continuation state of this suspending call: label 1 resumes after the first task, label 2 after the second
        final class ExecuteContinuation extends ContinuationImpl {
            public int label;
            public Object savedMonitor;
            public Object result;

            public ExecuteContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit marks this continuation as resuming, so execute reuses it
                // instead of wrapping it again.
                label |= 0x80000000;
                return IdleMonitor.this.execute(this);
            }
        }
        ExecuteContinuation state;
        resolve: {
            // A continuation is reused only if it is this type and carries the resume bit.
            // Subtracting Integer.MIN_VALUE clears that bit, so 0x80000002 becomes 2. Otherwise a
            // fresh one with label 0 wraps the caller's continuation.
            if ((Object) continuation instanceof ExecuteContinuation) {
                state = (ExecuteContinuation) (Object) continuation;
                int flags = state.label;
                if ((flags & 0x80000000) != 0) {
                    state.label = flags - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            state = new ExecuteContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        IdleMonitor monitor;
        // Label 0 is a first entry, 1 resumes after StartupDelayTask and 2 resumes after
        // ShutdownDelayTask; any other label is illegal.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 80));
                }
                ResultKt.throwOnFailure(result);
                return Boolean.TRUE;
            }
            // Resuming at label 1 restores the saved monitor and then falls through to the session
            // check.
            monitor = (IdleMonitor) state.savedMonitor;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            if (isIdle()) {
                TaggedLogger.log(TokenStore.INSTANCE, StringDecoder.decode(new byte[]{}, 110), NativeBridge.decodeString(new byte[]{}, 226), null, 4, null);
                Dispatchers dispatchers = Dispatchers.INSTANCE;
                MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;
                StartupDelayTask startupTask = new StartupDelayTask(null);
                // The monitor and label are stored before withContext so a suspended call resumes
                // at label 1. If the call completes at once, control falls through with monitor
                // set to this.
                state.savedMonitor = this;
                state.label = 1;
                if (kotlinx.coroutines.BuildersKt.withContext(dispatcher, startupTask, state) == suspended) {
                    return suspended;
                }
            }
            monitor = this;
        }

        if (monitor.isSessionMissing()) {
            TaggedLogger.log(TokenStore.INSTANCE, NativeBridge.decodeString(new byte[]{}, 33), NativeBridge.decodeString(new byte[]{}, 226), null, 4, null);
            Dispatchers dispatchers = Dispatchers.INSTANCE;
            MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;
            ShutdownDelayTask shutdownTask = new ShutdownDelayTask(null);
            // Label 2 resumes straight to the result, so the saved monitor is no longer needed.
            state.savedMonitor = null;
            state.label = 2;
            if (kotlinx.coroutines.BuildersKt.withContext(dispatcher, shutdownTask, state) == suspended) {
                return suspended;
            }
        }

        return Boolean.TRUE;
    }

    public static final class Companion {
        private Companion() { }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
