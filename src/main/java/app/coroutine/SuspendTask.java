/*
 * Base for units of work run from Kotlin coroutines. execute hands off to a state machine that
 * calls the subclass's doWork, and when that yields true, calls release before returning true. Any
 * exception from doWork, from its resumed result or from release is sent to the tracker, and the
 * call returns false. Progress across a suspension is kept in a SuspendTaskContinuation, whose
 * invokeSuspend re-enters runSuspend at label 1.
 */
package app.coroutine;

import com.cipher.strings.NativeBridge;

import app.logging.facade.LoggerHolder;
import app.tracking.api.Tracker;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.strings.text.codec.runtime.StringDecoder;

public abstract class SuspendTask {
    // State machine behind execute(): runs doWork() and releases the task when it reports true
    public static Object runSuspend(SuspendTask self, Continuation continuation) {
        SuspendTaskContinuation cont;
        if (continuation instanceof SuspendTaskContinuation) {
            cont = (SuspendTaskContinuation) continuation;
            int label = cont.label;
            // Only a continuation carrying the resume flag is reused, with the flag stripped to
            // recover the saved label. Any other continuation is wrapped in a fresh one starting
            // at label 0.
            if ((label & Integer.MIN_VALUE) != 0) {
                cont.label = label - Integer.MIN_VALUE;
            } else {
                cont = new SuspendTaskContinuation(self, continuation);
            }
        } else {
            cont = new SuspendTaskContinuation(self, continuation);
        }
        Object result = cont.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        boolean done;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                try {
                    cont.self = self;
                    // The label is set to 1 before doWork runs, so a suspended call resumes in
                    // case 1 instead of starting doWork again.
                    cont.label = 1;
                    result = self.doWork(cont);
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    Tracker.DefaultImpls.track$default(LoggerHolder.instance.getLogger(), null, StringDecoder.decodeString(new byte[0], 136) + e.getMessage(), 6, 1, null);
                    return false;
                }
                break;
            case 1:
                // The task saved before suspending is restored here.
                self = (SuspendTask) cont.self;
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Exception e) {
                    Tracker.DefaultImpls.track$default(LoggerHolder.instance.getLogger(), null, StringDecoder.decodeString(new byte[0], 136) + e.getMessage(), 6, 1, null);
                    return false;
                }
                break;
            default:
                // Any label other than 0 or 1 means the continuation is in a state this machine
                // never produces.
                throw new IllegalStateException(NativeBridge.decodeString(new byte[0], 169));
        }
        try {
            // A null or non-Boolean result fails this cast. The catch below reports it and returns
            // false.
            done = (Boolean) result;
            if (done) {
                self.release();
            }
        } catch (Exception e) {
            Tracker.DefaultImpls.track$default(LoggerHolder.instance.getLogger(), null, StringDecoder.decodeString(new byte[0], 136) + e.getMessage(), 6, 1, null);
            return false;
        }
        return done;
    }

    public abstract String getType();

    public int getPriority() {
        return 0;
    }

    public void onReset() {
    }

    public abstract void release();

    public Object execute(Continuation<? super Boolean> continuation) {
        return runSuspend(this, continuation);
    }

    public abstract Object doWork(Continuation<? super Boolean> continuation);
}
