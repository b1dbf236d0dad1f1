/*
 * Runs as a one-shot background task, queued by RefreshScheduler with the time left on the
 * interval, that triggers another refresh check. execute hands that check to a RunRefresh
 * coroutine on the IO dispatcher in the global scope and returns true at once, so success is
 * reported before the check has run.
 */
package app.refresh.schedule;

import kotlinx.coroutines.BuildersKt;
import app.log.core.Logger2;
import app.text.codec.strings.decode.StringDecoder;
import app.work.task.BaseTask;
import com.vhu.x.NativeBridge;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class RefreshWorker extends BaseTask {

    @Override
    public String getTag() {
        return StringDecoder.decodeString(new byte[]{}, 71);
    }

    @Override
    public long getDelayMillis(int attempt) {
        return 0L;
    }

    @Override
    public boolean isRecurring() {
        return false;
    }

    @Override
    public Object execute(Continuation<? super Boolean> continuation) {
        Logger2.announce(NativeBridge.decodeString(new byte[]{}, 211));
        // Runs the refresh check on the IO dispatcher without waiting for it.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new RunRefresh(null));
        return Boolean.TRUE;
    }
}
