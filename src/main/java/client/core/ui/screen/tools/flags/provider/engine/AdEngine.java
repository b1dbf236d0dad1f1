/*
 * A flag entry with its own icon and badge, whose task is a DialogOption built from encoded
 * strings, and which offers a group of three steps. Each step is a suspend lambda that waits 700
 * ms and then yields true. The middle step, TaskUpdateStep, first writes new status and detail
 * texts into the task that getCachedTask shares with the base class. Those texts therefore show in
 * what getData, getDetails and getHost return until close clears the cache.
 */
package client.core.ui.screen.tools.flags.provider.engine;

import android.toolbox.app.R;

import com.guard.x.NativeBridge;

import java.util.ArrayList;

import app.dialog.option.CollectionEntry;
import app.dialog.option.DialogOption;
import app.dialog.option.MenuItem2;
import client.core.ui.screen.tools.flags.provider.FlagProvider;
import client.runtime.async.coroutine.support.helpers.CoroutineSupport;
import client.text.crypto.cipher.impl.StringCipher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class AdEngine extends FlagProvider {

  // Updates the cached task's texts, then waits 700 ms and reports success.
  public final class TaskUpdateStep extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {
    /**
     * Resume point of the state machine: 0 before the delay, 1 once it has resumed after it.
     */
    public int label;

    public TaskUpdateStep(Continuation<? super TaskUpdateStep> continuation) {
      super(1, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
      // Each invoke goes through here, so every run starts from a fresh instance with label 0.
      return (Continuation<Unit>) (Continuation) new TaskUpdateStep((Continuation) continuation);
    }

    @Override
    public final Object invoke(Continuation<? super Boolean> continuation) {
      return ((TaskUpdateStep) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int i = this.label;
      if (i == 0) {
        // On first entry obj is Unit; throwOnFailure rethrows if obj carries a failure.
        CoroutineSupport.throwOnFailure(obj);
        DialogOption cachedTask = AdEngine.this.getCachedTask();
        cachedTask.setStatusText(NativeBridge.decodeString(new byte[]{}, 8));
        cachedTask.setDetailText(NativeBridge.decodeString(new byte[]{}, 137));
        // Set before the delay so that a resumed call takes the label-1 branch.
        this.label = 1;
        // If the delay suspends, the marker is returned and the coroutine resumes later with label
        // 1; otherwise control falls through and true is returned at once.
        if (CoroutineSupport.delay(700L, this) == suspended) {
          return suspended;
        }
      } else if (i != 1) {
        // Any label other than 0 or 1 means the lambda was resumed in a state it never sets.
        throw new IllegalStateException(StringCipher.decode(new byte[]{}, 186));
      } else {
        CoroutineSupport.throwOnFailure(obj);
      }
      return Boolean.TRUE;
    }
  }

  @Override
  public int getBadgeRes() {
    return R.drawable.ic_engine_badge;
  }

  @Override
  public int getIconRes() {
    return R.drawable.ic_engine_icon;
  }

  @Override
  public DialogOption createTask() {
    DialogOption dialogOption = new DialogOption(3, NativeBridge.decodeString(new byte[]{}, 16), NativeBridge.decodeString(new byte[]{}, 197), "", NativeBridge.decodeString(new byte[]{}, 58), NativeBridge.decodeString(new byte[]{}, 221), NativeBridge.decodeString(new byte[]{}, 18), StringCipher.decode(new byte[]{}, 41), "", false, 512, null);
    // The selected index, subtitle and tag are set after construction rather than passed to the
    // constructor.
    dialogOption.setSelectedIndex(13);
    dialogOption.setSubtitle("");
    dialogOption.setTag(StringCipher.decode(new byte[]{}, 188));
    return dialogOption;
  }

  @Override
  public CollectionEntry getTaskGroup() {
    String firstTitle = StringCipher.decode(new byte[]{}, 59);
    ArrayList arrayList = new ArrayList();
    // The order of adding fixes the order of the three steps; each is made with a null
    // continuation because invoke creates a fresh copy with the real one.
    arrayList.add(new MenuItem2(firstTitle, new Companion(null)));
    arrayList.add(new MenuItem2(NativeBridge.decodeString(new byte[]{}, 82), new TaskUpdateStep(null)));
    arrayList.add(new MenuItem2(StringCipher.decode(new byte[]{}, 33), new PairText(null)));
    String groupTitle = NativeBridge.decodeString(new byte[]{}, 119);
    return new CollectionEntry(groupTitle, "", arrayList);
  }
}
