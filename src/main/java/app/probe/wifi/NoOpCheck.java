package app.probe.wifi;

import app.runtime.support.coroutines.internal.bridge.AdEngine;
import app.coroutine.SuspendTask;
import app.util.text.codec.impl.StringDecoder;

import oOoo0o0O.o0000O0O_2;
import oOoo0o0O.oOoOo0OO.ooo0O0oo;
import oOoo0o0O.oOoOo0OO.oOooo.oo00o0o0.o0oO0Oo0_2;
import oOoo0o0O.o0Oo.o0Oo0OO.oOoo0o0O_2;
import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;

import oooOOo0o.oo00o0o0.oOOO0000;

public final class NoOpCheck extends SuspendTask {
    @Override
    public String getType() {
        return StringDecoder.decode(new byte[]{}, 143);
    }

    @Override
    public Object doWork(ooo0O0oo<? super Boolean> continuation) {
        return AdEngine.withContext(oOOO0000.oo0ooOo0, new NoOpCheckBody(null), continuation);
    }

    @Override
    public void release() {
    }

    static final class NoOpCheckBody extends o0oO0Oo0_2 implements oOoo0o0O_2 {
        int label;

        NoOpCheckBody(ooo0O0oo continuation) {
            super(2, continuation);
        }

        @Override
        public final ooo0O0oo<o0000O0O_2> create(Object obj, ooo0O0oo<?> continuation) {
            o0O00O0o_2.ooooooO0(continuation, StringDecoder.decode(new byte[]{}, 167));
            return (ooo0O0oo<o0000O0O_2>) (ooo0O0oo) new NoOpCheckBody(continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((NoOpCheckBody) (Object) create(obj, (ooo0O0oo) obj2)).invokeSuspend(o0000O0O_2.oo00o0o0);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            if (this.label == 0) {
                AdEngine.throwOnFailure(obj);
                return Boolean.valueOf(false);
            }
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 147));
        }
    }
}
