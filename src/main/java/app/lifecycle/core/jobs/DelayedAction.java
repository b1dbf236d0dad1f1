package app.lifecycle.core.jobs;

import com.vhu.x.NativeBridge;

import app.settings.StringSetting;
import app.logging.debug.TaggedLogger;
import app.lifecycle.base.scope.ScopeHolder;

import app.runtime.coroutines.support.internal.helpers.LazyFactory;

import app.util.text.codec.decoder.StringDecoder;

import oOoo0o0O.o0Oo.oo0ooOo0.oOooo0o0_2;

import oooOOo0o.oo00o0o0.o000OoOo;

// Runs onDelayElapsed() once a scheduled delay has passed, unless cancelled first.
public abstract class DelayedAction {
    public static final String TAG = StringDecoder.decode(new byte[]{}, 16);
    public static final Companion Companion = new Companion(null);
    private o000OoOo job;

    public static final class Companion {
        private Companion() {
        }

        public Companion(oOooo0o0_2 marker) {
            this();
        }
    }

    public final void cancel() {
        if (this.job == null) {
            return;
        }
        TaggedLogger.log(StringSetting.instance, NativeBridge.decodeString(new byte[]{}, 34), StringDecoder.decode(new byte[]{}, 56), (Throwable) null, 4, (Object) null);
        o000OoOo currentJob = this.job;
        if (currentJob != null) {
            LazyFactory.cancelJob(currentJob, null, 1, null);
        }
        this.job = null;
    }

    public abstract void onDelayElapsed();

    // Replaces any pending job; a non-positive delay only cancels.
    public final void schedule(long delayMillis) {
        TaggedLogger.log(StringSetting.instance, NativeBridge.decodeString(new byte[]{}, 135), StringDecoder.decode(new byte[]{}, 251) + delayMillis, (Throwable) null, 4, (Object) null);
        o000OoOo currentJob = this.job;
        if (currentJob != null) {
            LazyFactory.cancelJob(currentJob, null, 1, null);
        }
        if (delayMillis > 0) {
            this.job = ScopeHolder.INSTANCE.launch(new DelayedActionCoroutine(delayMillis, this, null));
        }
    }
}
