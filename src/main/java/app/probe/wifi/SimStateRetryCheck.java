package app.probe.wifi;

import android.telephony.TelephonyManager;

import com.shield.x.NativeBridge;

import app.runtime.support.coroutines.internal.bridge.AdEngine;
import app.logging.facade.LogFacadeKt;
import app.logging.events.AppStarter;
import app.coroutine.SuspendTask;
import app.tracking.impl.Analytics;
import app.util.text.codec.impl.StringDecoder;

import oOoo0o0O.o0000O0O_2;
import oOoo0o0O.oOoOo0OO.ooo0O0oo;
import oOoo0o0O.oOoOo0OO.oOooo.oo00o0o0.o0oO0Oo0_2;
import oOoo0o0O.o0Oo.o0Oo0OO.oOoo0o0O_2;
import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;

import oooOOo0o.oo00o0o0.oOOO0000;
import oooOOo0o.oo00o0o0.oOOooOoO;

public final class SimStateRetryCheck extends SuspendTask {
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
    public Object doWork(ooo0O0oo<? super Boolean> continuation) {
        final class SimStateCheckBody extends o0oO0Oo0_2 implements oOoo0o0O_2 {
            public int label;

            private Object scope;

            @Override
            public final Object invokeSuspend(Object obj) {
                if (this.label == 0) {
                    AdEngine.throwOnFailure(obj);
                    oOOooOoO coroutineScope = (oOOooOoO) this.scope;
                    Object systemService = AppStarter.getAppContext().getSystemService(NativeBridge.decodeString(new byte[]{}, 108));
                    if (systemService != null) {
                        TelephonyManager telephonyManager = (TelephonyManager) systemService;
                        LogFacadeKt.logTagged(coroutineScope, null, NativeBridge.decodeString(new byte[]{}, 189) + telephonyManager.getSimState(), 1, null);
                        // Passes when no SIM is present; an unknown state only passes after two retries.
                        boolean z = false;
                        int simState = telephonyManager.getSimState();
                        if (simState != 0) {
                            if (simState != 1) {
                                z = true;
                            }
                        } else if (SimStateRetryCheck.this.getRetryCount() < 2) {
                            SimStateRetryCheck.this.setRetryCount(SimStateRetryCheck.this.getRetryCount() + 1);
                            z = true;
                        }
                        return Boolean.valueOf(!z);
                    }
                    throw new NullPointerException(StringDecoder.decode(new byte[]{}, 54));
                }
                throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 61));
            }

            SimStateCheckBody(ooo0O0oo continuation) {
                super(2, continuation);
            }

            @Override
            public final ooo0O0oo<o0000O0O_2> create(Object obj, ooo0O0oo<?> continuation) {
                o0O00O0o_2.ooooooO0(continuation, NativeBridge.decodeString(new byte[]{}, 197));
                SimStateCheckBody simStateCheckBody = new SimStateCheckBody(continuation);
                simStateCheckBody.scope = obj;
                return (ooo0O0oo<o0000O0O_2>) (ooo0O0oo) simStateCheckBody;
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((SimStateCheckBody) (Object) create(obj, (ooo0O0oo) obj2)).invokeSuspend(o0000O0O_2.oo00o0o0);
            }
        }
        return AdEngine.withContext(oOOO0000.oo0ooOo0, new SimStateCheckBody(null), continuation);
    }

    @Override
    public void release() {
        Analytics.logEvent(NativeBridge.decodeString(new byte[]{}, 225), StringDecoder.decode(new byte[]{}, 150));
    }
}
