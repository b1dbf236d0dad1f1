/*
 * Runnable that, when the task queue runs it, hands the wrapped continuation to the block so the
 * block can resume the suspended task with its Boolean result.
 */
package app.route.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class ContinuationRunnable implements Runnable {

  public final Function1<Continuation<? super Boolean>, Unit> block;
  public final Continuation<Boolean> continuation;

  @Override
  public final void run() {
    this.block.invoke(this.continuation);
  }

  public ContinuationRunnable(Function1<? super Continuation<? super Boolean>, Unit> block, Continuation<? super Boolean> continuation) {
    super();
    this.block = (Function1) block;
    this.continuation = (Continuation) continuation;
  }
}
