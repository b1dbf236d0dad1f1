package app.lifecycle.core.jobs;

import com.vhu.x.NativeBridge;

import app.settings.StringSetting;
import app.logging.debug.TaggedLogger;

import app.runtime.coroutines.support.internal.helpers.LazyFactory;

import app.util.text.codec.decoder.StringDecoder;

import oOoo0o0O.o0000O0O_2;
import oOoo0o0O.o0Oo.o0Oo0OO.oooo0oOO_2;
import oOoo0o0O.oOoOo0OO.o00OO00O.oo00o0o0;
import oOoo0o0O.oOoOo0OO.oOooo.oo00o0o0.o0oO0Oo0_2;
import oOoo0o0O.oOoOo0OO.ooo0O0oo;

// Suspends for delayMillis, then notifies the controller.
public final class DelayedActionCoroutine extends o0oO0Oo0_2 implements oooo0oOO_2<ooo0O0oo<? super o0000O0O_2>, Object> {
    public int label;
    public final DelayedAction controller;
    public final long delayMillis;

    @Override
    public final Object invokeSuspend(Object result) {
        oo00o0o0 coroutineSingletons = oo00o0o0.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                LazyFactory.throwOnFailure(result);
                long millis = this.delayMillis;
                this.label = 1;
                if (LazyFactory.delay(millis, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                TaggedLogger.log(StringSetting.instance, StringDecoder.decode(new byte[]{}, 91), NativeBridge.decodeString(new byte[]{}, 225), (Throwable) null, 4, (Object) null);
                this.controller.onDelayElapsed();
                return o0000O0O_2.oo00o0o0;
            case 1:
                LazyFactory.throwOnFailure(result);
                TaggedLogger.log(StringSetting.instance, StringDecoder.decode(new byte[]{}, 91), NativeBridge.decodeString(new byte[]{}, 225), (Throwable) null, 4, (Object) null);
                this.controller.onDelayElapsed();
                return o0000O0O_2.oo00o0o0;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 131));
        }
    }

    public DelayedActionCoroutine(long delayMillis, DelayedAction delayedAction, ooo0O0oo<? super DelayedActionCoroutine> continuation) {
        super(1, (ooo0O0oo) continuation);
        this.delayMillis = delayMillis;
        this.controller = delayedAction;
    }

    @Override
    public final ooo0O0oo<o0000O0O_2> create(ooo0O0oo<?> continuation) {
        return (ooo0O0oo<o0000O0O_2>) (ooo0O0oo) new DelayedActionCoroutine(this.delayMillis, this.controller, (ooo0O0oo) continuation);
    }

    @Override
    public final Object invoke(ooo0O0oo<? super o0000O0O_2> continuation) {
        return ((DelayedActionCoroutine) (Object) create(continuation)).invokeSuspend(o0000O0O_2.oo00o0o0);
    }
}
