/*
 * Adapts a page's ResumeTaskQueue into a ValueObserver so it can be stored in a fragment's
 * observer reference; getValue exposes the queue, and an error makes it call ensureAttached.
 */
package app.route.util;

import com.vhu.x.NLMEqz;

import app.ui.base.ValueObserver;
import app.ui.base.ResumeTaskQueue;

import kotlin.jvm.internal.Intrinsics;

public final class ContextTarget extends ValueObserver<ResumeTaskQueue> {

  private final ResumeTaskQueue context;

  public ContextTarget(ResumeTaskQueue context) {
    super();
    Intrinsics.checkNotNullParameter(context, NLMEqz.oo00o0o0(new byte[]{}, 20));
    this.context = context;
  }

  @Override
  public void onError(java.lang.Object error) {
    // Errors rerun the attach step on the held queue, while successes need no action.
    getValue().ensureAttached();
  }

  @Override
  public void onSuccess(java.lang.Object error) {
  }

  @Override
  public ResumeTaskQueue getValue() {
    return this.context;
  }
}
