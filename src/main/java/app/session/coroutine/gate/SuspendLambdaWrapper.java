/*
 * Adapts a one-argument suspend action into the two-argument (Boolean, Continuation) block that
 * checkAndInvoke calls, ignoring the Boolean. Each invoke builds a fresh copy through create and
 * runs invokeSuspend, which calls the wrapped action at label 0 and returns Unit after a resume at
 * label 1.
 */
package app.session.coroutine.gate;

import com.vhu.x.NativeBridge;

import app.support.runtime.shims.jvm.merged.RuntimeShims;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SuspendLambdaWrapper extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final Function1<Continuation<? super Unit>, Object> val$block;

   public SuspendLambdaWrapper(Function1<? super Continuation<? super Unit>, ? extends Object> block, Continuation<? super SuspendLambdaWrapper> completion) {
      // Arity 2 matches the Boolean argument plus the continuation.
      super(2, (Continuation) completion);
      this.val$block = (Function1<Continuation<? super Unit>, Object>) (Function1) block;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         RuntimeShims.throwOnFailure(result);
         Function1 block = this.val$block;
         // The label is set before the call, so a resume after suspension lands in case 1 and does
         // not run the action again.
         this.label = 1;
         if (block.invoke(this) == suspended) {
            return suspended;
         }
         break;
      case 1:
         RuntimeShims.throwOnFailure(result);
         break;
      default:
         throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 103));
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The value is ignored; only the action and the new completion are carried into the copy.
      return (Continuation<Unit>) (Continuation) new SuspendLambdaWrapper(this.val$block, (Continuation) completion);
   }

   @Override
   public Object invoke(Object value, Object completion) {
      // Unboxes the argument, so a non-Boolean value throws ClassCastException.
      return invoke(((Boolean) value).booleanValue(), (Continuation) completion);
   }

   public final Object invoke(boolean value, Continuation<? super Unit> completion) {
      // A fresh instance per call keeps each run's label separate from other runs.
      return ((SuspendLambdaWrapper) (Object) this.create(Boolean.valueOf(value), completion)).invokeSuspend(Unit.INSTANCE);
   }
}
