package com.talmelio.init;

import java.util.concurrent.TimeUnit;

import ui.pager.lifecycle.oOo00oo0;

import oOoo0o0O.o0000O0O_2;
import oOoo0o0O.o0Oo.o0Oo0OO.oOoo0o0O_2;
import oOoo0o0O.oOoOo0OO.o00OO00O.oo00o0o0;
import oOoo0o0O.oOoOo0OO.oOooo.oo00o0o0.o0oO0Oo0_2;
import oOoo0o0O.oOoOo0OO.ooo0O0oo;

import oooOOo0o.oo00o0o0.oOOooOoO;

// Waits ten seconds before running the deferred startup call.
public final class DelayedStartAction extends o0oO0Oo0_2 implements oOoo0o0O_2<oOOooOoO, ooo0O0oo<? super o0000O0O_2>, Object> {
    public int label;

    public DelayedStartAction(ooo0O0oo<? super DelayedStartAction> completion) {
        super(2, (ooo0O0oo) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        oo00o0o0 coroutineSuspended = oo00o0o0.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            o00OO00O.o00OO00O.oOoOoo.o0Oo0OO.oo0ooOo0.oOO0ooOo.o0000O0O_2.oOOOoooO(result);
            this.label = 1;
            if (o00OO00O.o00OO00O.oOoOoo.o0Oo0OO.oo0ooOo0.oOO0ooOo.o0000O0O_2.o0OOo0OO(TimeUnit.SECONDS.toMillis(10L), this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[] {}, 245));
            }
            o00OO00O.o00OO00O.oOoOoo.o0Oo0OO.oo0ooOo0.oOO0ooOo.o0000O0O_2.oOOOoooO(result);
        }
        oOo00oo0.oo00o0o0();
        return o0000O0O_2.oo00o0o0;
    }

    @Override
    public final ooo0O0oo<o0000O0O_2> create(Object value, ooo0O0oo<?> completion) {
        return (ooo0O0oo<o0000O0O_2>) (ooo0O0oo) new DelayedStartAction((ooo0O0oo) completion);
    }

    @Override
    public final Object invoke(oOOooOoO scope, ooo0O0oo<? super o0000O0O_2> completion) {
        return ((DelayedStartAction) (Object) create(scope, completion)).invokeSuspend(o0000O0O_2.oo00o0o0);
    }
}
