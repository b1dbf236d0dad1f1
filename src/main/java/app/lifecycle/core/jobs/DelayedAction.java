/*
 * Holds at most one coroutine Job launched on the shared ScopeHolder scope. schedule swaps that
 * job for a fresh DelayedActionCoroutine, cancel drops it, and subclasses supply onDelayElapsed as
 * the callback the coroutine invokes.
 */
package app.lifecycle.core.jobs;

import com.vhu.x.NativeBridge;

import app.settings.StringSetting;
import app.logging.debug.TaggedLogger;
import app.lifecycle.base.scope.ScopeHolder;

import java.util.concurrent.CancellationException;

import app.util.text.codec.decoder.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.Job;

// Runs onDelayElapsed() once a scheduled delay has passed, unless cancelled first.
public abstract class DelayedAction {
    public static final String TAG = StringDecoder.decode(new byte[]{}, 16);
    public static final Companion Companion = new Companion(null);
    /**
     * Pending timer, or null once cancel clears it; schedule with a non-positive delay cancels the
     * old job but keeps it in this field.
     */
    private Job job;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final void cancel() {
        // With no job, cancel returns before logging, so repeated calls are quiet.
        if (this.job == null) {
            return;
        }
        TaggedLogger.log(StringSetting.instance, NativeBridge.decodeString(new byte[]{}, 34), StringDecoder.decode(new byte[]{}, 56), (Throwable) null, 4, (Object) null);
        Job currentJob = this.job;
        if (currentJob != null) {
            // Cancelling makes the suspended delay resume with a CancellationException, so
            // onDelayElapsed is not reached for that job.
            currentJob.cancel((CancellationException) null);
        }
        this.job = null;
    }

    /**
     * Invoked by DelayedActionCoroutine once its delay completes without cancellation.
     */
    public abstract void onDelayElapsed();

    // Replaces any pending job; a non-positive delay only cancels.
    public final void schedule(long delayMillis) {
        TaggedLogger.log(StringSetting.instance, NativeBridge.decodeString(new byte[]{}, 135), StringDecoder.decode(new byte[]{}, 251) + delayMillis, (Throwable) null, 4, (Object) null);
        Job currentJob = this.job;
        if (currentJob != null) {
            // The old job is cancelled before a new one starts so only one timer fires;
            // schedule(5000) then schedule(2000) fires once, 2000 ms after the second call.
            currentJob.cancel((CancellationException) null);
        }
        if (delayMillis > 0) {
            this.job = ScopeHolder.INSTANCE.launch(new DelayedActionCoroutine(delayMillis, this, null));
        }
    }
}
