/*
 * Bridges callback code into coroutines: suspendForResult registers a task that, when executed,
 * posts the caller's block to the fragment's ResumeTaskQueue and suspends until the block resumes
 * the continuation with a Boolean. getOrCreateContext finds that queue through the fragment's
 * atomic observer reference and attaches a new queue, wrapped in a ContextTarget, the first time,
 * so tasks for one fragment share one queue.
 */
package app.route.util;

import java.util.concurrent.atomic.AtomicReference;

import com.vhu.x.NLMEqz;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.ui.base.CachedViewFragment;
import app.ui.base.ResumeTaskQueue;
import app.ui.base.ValueObserver;
import app.base.common.core.ui.task.pending.ContinuationWrapper;
import app.base.common.core.ui.task.pending.SuspendTask;
import app.base.common.core.ui.task.pending.TaskRegistry;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContinuationBridgeKt {
  /**
   * 创建挂起任务：执行时把block投递到页面的任务队列，并挂起直到得到结果
   */
  public static final SuspendTask suspendForResult(CachedViewFragment observable, TaskRegistry block, Function1<? super Continuation<? super Boolean>, Unit> block2) {
    Intrinsics.checkNotNullParameter(observable, NLMEqz.oo00o0o0(new byte[]{}, 77));
    Intrinsics.checkNotNullParameter(block, app.security.text.codec.impl.decoder.StringDecoder.decodeString(new byte[]{}, 250));
    Intrinsics.checkNotNullParameter(block2, app.security.text.codec.impl.decoder.StringDecoder.decodeString(new byte[]{}, 162));
    SuspendTask suspendBlock = new SuspendTask() {
      @Override
      public Object execute(Continuation<? super Boolean> continuation) {
        // SafeContinuation lets the block resume either synchronously inside post or later from
        // the queue; getOrThrow then returns the Boolean directly or the suspended marker.
        SafeContinuation safeContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
        ContinuationWrapper wrapper = new ContinuationWrapper(safeContinuation);
        getOrCreateContext(observable).post(new ContinuationRunnable(block2, wrapper));
        Object result = safeContinuation.getOrThrow();
        // While still suspended, the marker is returned so the caller's coroutine waits until the
        // block resumes it.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
          Intrinsics.checkNotNullParameter(continuation, "frame");
        }
        return result;
      }
    };

    // The task is added to the registry before it is handed back to the caller.
    block.register(suspendBlock);
    return suspendBlock;
  }

  public static final ResumeTaskQueue getOrCreateContext(CachedViewFragment proxy) {
    Intrinsics.checkNotNullParameter(proxy, app.security.text.codec.impl.decoder.StringDecoder.decodeString(new byte[]{}, 240));

    // Reuse the queue already attached to the fragment, otherwise attach a new one atomically
    while (true) {
      Object observer = proxy.getObserverRef().get();
      ValueObserver observer1 = null;
      if (observer instanceof ValueObserver) {
        observer1 = (ValueObserver) observer;
      }

      if (observer1 != null) {
        return (ResumeTaskQueue) observer1.getValue();
      }

      ResumeTaskQueue queue = new ResumeTaskQueue(proxy);
      AtomicReference observerRef = proxy.getObserverRef();
      ContextTarget target = new ContextTarget(queue);
      // Compare-and-set from null keeps one queue per fragment: if another thread attached first,
      // the loop rereads the reference and returns that thread's queue instead.
      if (observerRef.compareAndSet((Object) null, target)) {
        return queue;
      }
    }
  }
}
