/*
 * Runs a proxy check as a SuspendTask. doWork switches to the IO dispatcher and suspends until
 * DeviceReportCheckRun returns whether a proxy is enabled. release sends one analytics event.
 */
package app.probe.wifi;

import com.vhu.x.NativeBridge;

import app.coroutine.SuspendTask;
import app.tracking.impl.Analytics;
import kotlinx.coroutines.BuildersKt;
import app.util.text.codec.StringDecoder;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;

public final class DeviceReportCheck extends SuspendTask {
   @Override
   public String getType() {
      return StringDecoder.decodeString(new byte[]{}, 94);
   }

   @Override
   public Object doWork(Continuation<? super Boolean> continuation) {
      // withContext suspends the caller until the block has finished on IO, so the proxy lookup
      // never runs on the calling thread.
      return BuildersKt.withContext(Dispatchers.getIO(), new DeviceReportCheckRun(null), continuation);
   }

   @Override
   public void release() {
      Analytics.INSTANCE.logEvent(StringDecoder.decodeString(new byte[]{}, 80), NativeBridge.decodeString(new byte[]{}, 22));
   }
}
