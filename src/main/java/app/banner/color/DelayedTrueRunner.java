/*
 * Suspend lambda behind the first menu action in CacheCleaner's task group; it does no work beyond
 * a 700 ms delay before returning TRUE.
 */
package app.banner.color;

import app.text.decode.StringDecoder;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

// Waits briefly, then reports success.
public final class DelayedTrueRunner extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {
   public int label;

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Label 0 sets label 1 before delaying, so a resume lands in case 1. Any other label throws,
      // because the body has only one suspension point.
      switch(this.label) {
      case 0:
         ResultKt.throwOnFailure($result);
         this.label = 1;
         // If the delay finishes without suspending, control breaks straight to the TRUE result.
         if (kotlinx.coroutines.DelayKt.delay(700L, this) == suspended) {
            return suspended;
         }
         break;
      case 1:
         ResultKt.throwOnFailure($result);
         break;
      default:
         throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 29));
      }

      return Boolean.TRUE;
   }

   @Override
   public final Continuation<Unit> create(Continuation<?> completion) {
      // A fresh instance per invocation always starts at label 0.
      return (Continuation<Unit>) (Continuation) new DelayedTrueRunner((Continuation) completion);
   }

   @Override
   public final Object invoke(Continuation<? super Boolean> completion) {
      return ((DelayedTrueRunner) (Object) this.create(completion)).invokeSuspend(Unit.INSTANCE);
   }

   public DelayedTrueRunner(Continuation<? super DelayedTrueRunner> $completion) {
      super(1, (Continuation) $completion);
   }
}
