/*
 * Base for a flag entry: a subclass supplies a DialogOption through createTask, and getCachedTask
 * builds it lazily and keeps it in one field. getData, getDetails and getHost all read that field
 * until close clears it. The other members are defaults a subclass can override: no flags, every
 * argument valid, a suspend check that yields false, fragments from the basic, ad and result-card
 * factories, a flag icon and badge, and no task group.
 */
package client.core.ui.screen.tools.flags.provider;

import android.toolbox.app.R;

import app.download.model.PairConsumer;
import app.download.model.TriConsumer;
import app.dialog.option.CollectionEntry;
import app.dialog.option.DialogOption;
import app.dialog.option.ResultData;
import client.core.ui.screen.tools.flags.render.ad.AdRenderer;
import client.core.ui.screen.tools.flags.render.basic.BasicRenderer;
import client.text.crypto.cipher.impl.StringCipher;

import kotlin.coroutines.Continuation;

import androidx.fragment.app.Fragment;

import app.ui.resultcard.ResultCardFragment;

public abstract class FlagProvider {
  /**
   * Holds the task between calls to getCachedTask; null means no task has been built yet or close
   * ran since.
   */
  private DialogOption cachedTask;

  public int getFlags() {
    return 0;
  }

  public abstract DialogOption createTask();

  public boolean isValid(Object o) {
    return true;
  }

  // Default-argument bridge: bit 0 of the mask replaces the argument with null.
  public static boolean isValidDefault(
      FlagProvider flagProvider,
      Object obj,
      int i,
      Object obj2) {
    // A non-null trailing argument is refused with an exception, so callers pass null there.
    if (obj2 != null) {
      throw new UnsupportedOperationException(StringCipher.decode(new byte[]{}, 134));
    }
    // Example: a mask of 1 turns the call into isValid(null), while a mask of 0 passes obj through
    // unchanged.
    if ((i & 1) != 0) {
      obj = null;
    }
    return flagProvider.isValid(obj);
  }

  public Object runSuspend(Object o, Continuation<? super Boolean> continuation) {
    // Defers to the static returnFalse, so unless a subclass overrides this the result is
    // Boolean.FALSE at once, without suspending.
    return returnFalse(this, o, continuation);
  }

  // Default-argument bridge: bit 0 of the mask replaces the argument with null.
  public static Object runSuspendDefault(
      FlagProvider flagProvider,
      Object obj,
      Continuation continuation,
      int i,
      Object obj2) {
    if (obj2 != null) {
      throw new UnsupportedOperationException(StringCipher.decode(new byte[]{}, 140));
    }
    if ((i & 1) != 0) {
      obj = null;
    }
    return flagProvider.runSuspend(obj, continuation);
  }

  public static Object returnFalse(FlagProvider flagProvider, Object obj, Continuation continuation) {
    return Boolean.FALSE;
  }

  public Fragment buildRender(PairConsumer<Fragment, Boolean> pairConsumer) {
    return BasicRenderer.Factory.create(pairConsumer);
  }

  public Fragment buildAdRender(PairConsumer<Fragment, Boolean> pairConsumer) {
    return AdRenderer.Factory.create(pairConsumer);
  }

  public final DialogOption getCachedTask() {
    DialogOption dialogOption = this.cachedTask;
    // On first use, or after close, createTask runs and its result is kept; later calls return
    // that same instance.
    if (dialogOption == null) {
      DialogOption createTask = createTask();
      this.cachedTask = createTask;
      return createTask;
    }
    return dialogOption;
  }

  // the card's texts as its result pages show them
  public final ResultData getData() {
    // Builds the task first if needed, and makes a new ResultData on each call.
    return new ResultData(getCachedTask());
  }

  public final DialogOption getDetails() {
    return getCachedTask();
  }

  // the card's texts, where a step shows its status
  public final DialogOption getHost() {
    return getCachedTask();
  }

  // the result was seen: the card's texts are made anew next time
  public final void close() {
    // The next getCachedTask, getData, getDetails or getHost call runs createTask again.
    this.cachedTask = null;
  }

  public Fragment buildResultCard(TriConsumer<Fragment, Boolean, Boolean> triConsumer) {
    return ResultCardFragment.COMPANION.create(triConsumer);
  }

  public int getIconRes() {
    return R.drawable.ic_flag_icon;
  }

  public int getBadgeRes() {
    return R.drawable.ic_flag_badge;
  }

  /**
   * Null means this entry has no group of steps; AdEngine overrides it.
   */
  public CollectionEntry getTaskGroup() {
    return null;
  }
}
