/*
 * Suspending one-argument lambda that waits 700 milliseconds and then yields true. Each call to
 * invoke builds a fresh instance with create and runs its state machine, which suspends at the
 * delay and finishes when resumed.
 */
package app.banner.color;

import com.vhu.x.NativeBridge;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class DelayedDismiss extends SuspendLambda
        implements Function1<Continuation<? super Boolean>, Object> {
   public int label;

   public DelayedDismiss(Continuation<? super DelayedDismiss> completion) {
      super(1, (Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         // Set before the delay so that the resumed call lands in case 1 instead of waiting again.
         this.label = 1;
         if (kotlinx.coroutines.DelayKt.delay(700L, this) == suspended) {
            return suspended;
         }
         break;
      case 1:
         // Rethrows a failure the delay was resumed with, such as cancellation, instead of
         // returning true.
         ResultKt.throwOnFailure(result);
         break;
      default:
         throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 126));
      }

      return Boolean.TRUE;
   }

   @Override
   public final Continuation<Unit> create(Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new DelayedDismiss((Continuation) completion);
   }

   @Override
   public final Object invoke(Continuation<? super Boolean> p1) {
      // Running a fresh copy leaves this object's label untouched, so each call starts at case 0.
      return ((DelayedDismiss) (Object) this.create(p1)).invokeSuspend(Unit.INSTANCE);
   }
}
