/*
 * The third step in AdEngine's task group, with the same shape as Companion. invoke builds a fresh
 * copy through create and runs invokeSuspend, which waits 700 ms and then yields TRUE without
 * touching the task. A suspended run resumes through the label-1 branch.
 */
package client.core.ui.screen.tools.flags.provider.engine;

import client.runtime.async.coroutine.support.helpers.CoroutineSupport;
import client.text.crypto.cipher.impl.StringCipher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

  // Waits 700 ms, then reports success.
  public final class PairText extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {
    /**
     * Tracks progress: 0 on first entry and 1 once the delay has been started.
     */
    public int label;

    public PairText(Continuation<? super PairText> continuation) {
      super(1, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new PairText((Continuation) continuation);
    }

    @Override
    public final Object invoke(Continuation<? super Boolean> continuation) {
      // Because of the fresh copy, repeated invokes never share label state.
      return ((PairText) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int i = this.label;
      if (i == 0) {
        CoroutineSupport.throwOnFailure(obj);
        this.label = 1;
        // A result other than the suspended marker means the delay finished at once, so the step
        // returns TRUE at once.
        if (CoroutineSupport.delay(700L, this) == suspended) {
          return suspended;
        }
      } else if (i != 1) {
        throw new IllegalStateException(StringCipher.decode(new byte[]{}, 61));
      } else {
        CoroutineSupport.throwOnFailure(obj);
      }
      return Boolean.TRUE;
    }
  }
