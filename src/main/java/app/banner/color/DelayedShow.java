/*
 * Suspend lambda with no real argument that pauses for 700 milliseconds and then produces true.
 * Every invoke goes through create to get a new instance, whose label-driven state machine
 * suspends at the delay and completes when resumed.
 */
package app.banner.color;

import kotlin.ResultKt;
import app.text.codec.core.strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class DelayedShow extends SuspendLambda
        implements Function1<Continuation<? super Boolean>, Object> {
   public int label;

   public DelayedShow(Continuation<? super DelayedShow> completion) {
      super(1, (Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         // Advancing label first means the resumed invokeSuspend takes case 1 and returns rather
         // than delaying a second time.
         this.label = 1;
         if (kotlinx.coroutines.DelayKt.delay(700L, this) == suspended) {
            return suspended;
         }
         break;
      case 1:
         // A failed resume from the delay, for example a cancelled coroutine, is thrown here
         // rather than reported as true.
         ResultKt.throwOnFailure(result);
         break;
      default:
         throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 75));
      }

      return Boolean.TRUE;
   }

   @Override
   public final Continuation<Unit> create(Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new DelayedShow((Continuation) completion);
   }

   @Override
   public final Object invoke(Continuation<? super Boolean> p1) {
      // The fresh instance starts at label 0, so this object is never left half-run by a call.
      return ((DelayedShow) (Object) this.create(p1)).invokeSuspend(Unit.INSTANCE);
   }
}
