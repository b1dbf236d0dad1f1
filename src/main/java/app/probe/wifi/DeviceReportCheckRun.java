/*
 * Coroutine block that reads the app context's proxy setting through
 * PackageInfoHelper.isProxyEnabled. invoke builds a fresh instance through create and runs
 * invokeSuspend once with Unit, so every call starts at label 0.
 */
package app.probe.wifi;

import app.device.pkg.PackageInfoHelper;
import app.logging.events.AppStarter;
import kotlin.ResultKt;
import app.util.text.codec.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DeviceReportCheckRun extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;

   public DeviceReportCheckRun(Continuation completion) {
      super(2, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The body has no suspension points, so only label 0 is valid and any later resumption is
      // rejected.
      if(this.label != 0) {
         throw new IllegalStateException(StringDecoder.decodeString(new byte[]{}, 67));
      }
      // If the incoming result carries a failure, it is rethrown before any work is done.
      ResultKt.throwOnFailure(result);
      return PackageInfoHelper.isProxyEnabled(AppStarter.getAppContext());
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The value argument is dropped because the block needs no receiver.
      return (Continuation<Unit>) (Continuation) new DeviceReportCheckRun(completion);
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      return ((DeviceReportCheckRun) (Object) this.create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
