/*
 * Reads the SIM state from TelephonyManager on the IO dispatcher, logs it, and turns it into a
 * Boolean. An allowance held on the task itself limits how often the unknown state can fail, so
 * results depend on earlier doWork calls on the same instance. release logs an analytics event.
 */
package app.probe.wifi;

import android.telephony.TelephonyManager;

import com.shield.x.NativeBridge;

import kotlin.ResultKt;
import app.logging.facade.LogFacadeKt;
import app.logging.events.AppStarter;
import app.coroutine.SuspendTask;
import app.tracking.impl.Analytics;
import app.util.text.codec.impl.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

public final class SimStateRetryCheck extends SuspendTask {
    /**
     * Counts unknown-state results that were answered false; nothing here resets it, so once it
     * reaches 2, every later unknown state on this instance passes.
     */
    private int retryCount;

    @Override
    public String getType() {
        return StringDecoder.decode(new byte[]{}, 167);
    }

    public final int getRetryCount() {
        return this.retryCount;
    }

    public final void setRetryCount(int i) {
        this.retryCount = i;
    }

    @Override
    public Object doWork(Continuation<? super Boolean> continuation) {
        // Local class, so the body can read and update this task's retryCount through
        // SimStateRetryCheck.this; create stores its first argument, the coroutine scope, in
        // scope.
        final class SimStateCheckBody extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            private Object scope;

            @Override
            public final Object invokeSuspend(Object obj) {
                if (this.label == 0) {
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    String serviceName = NativeBridge.decodeString(new byte[]{}, 108);
                    // An empty decoded name means the service is looked up by class.
                    Object systemService = serviceName.isEmpty() ? AppStarter.getAppContext().getSystemService(TelephonyManager.class) : AppStarter.getAppContext().getSystemService(serviceName);
                    if (systemService != null) {
                        TelephonyManager telephonyManager = (TelephonyManager) systemService;
                        // getSimState is read once for the log line and again below, so the logged
                        // value and the tested value come from separate reads.
                        LogFacadeKt.logTagged(coroutineScope, null, NativeBridge.decodeString(new byte[]{}, 189) + telephonyManager.getSimState(), 1, null);
                        // Passes when no SIM is present; an unknown state only passes after two retries.
                        boolean z = false;
                        int simState = telephonyManager.getSimState();
                        // 0 and 1 are TelephonyManager's unknown and absent states. A fresh task
                        // that sees 0 three times returns false (count 1), false (count 2), then
                        // true. A state of 1 returns true at once, and any other state returns
                        // false without touching the count.
                        if (simState != 0) {
                            if (simState != 1) {
                                z = true;
                            }
                        } else if (SimStateRetryCheck.this.getRetryCount() < 2) {
                            SimStateRetryCheck.this.setRetryCount(SimStateRetryCheck.this.getRetryCount() + 1);
                            z = true;
                        }
                        // z marks a failing outcome, so the result is its negation.
                        return Boolean.valueOf(!z);
                    }
                    throw new NullPointerException(StringDecoder.decode(new byte[]{}, 54));
                }
                throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 61));
            }

            SimStateCheckBody(Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                Intrinsics.checkNotNullParameter(continuation, NativeBridge.decodeString(new byte[]{}, 197));
                SimStateCheckBody simStateCheckBody = new SimStateCheckBody(continuation);
                simStateCheckBody.scope = obj;
                return (Continuation<Unit>) (Continuation) simStateCheckBody;
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((SimStateCheckBody) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }
        }
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new SimStateCheckBody(null), continuation);
    }

    @Override
    public void release() {
        Analytics.INSTANCE.logEvent(NativeBridge.decodeString(new byte[]{}, 225), StringDecoder.decode(new byte[]{}, 150));
    }
}
