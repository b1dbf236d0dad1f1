package client.core.ui.screen.tools.flags.provider;

import android.toolbox.app.R;

import app.download.model.PairConsumer;
import app.download.model.TriConsumer;
import app.dialog.option.CollectionEntry;
import app.dialog.option.DialogOption;
import client.core.ui.screen.tools.flags.render.ad.AdRenderer;
import client.core.ui.screen.tools.flags.render.basic.BasicRenderer;
import client.core.ui.screen.tools.flags.render.result.ResultRenderer;
import client.text.crypto.cipher.impl.StringCipher;

import kotlin.coroutines.Continuation;

import widget.page.item.PageItem;

public abstract class FlagProvider {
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
    if (obj2 != null) {
      throw new UnsupportedOperationException(StringCipher.decode(new byte[]{}, 134));
    }
    if ((i & 1) != 0) {
      obj = null;
    }
    return flagProvider.isValid(obj);
  }

  public Object runSuspend(Object o, Continuation<? super Boolean> continuation) {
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

  public PageItem buildRender(PairConsumer<PageItem, Boolean> pairConsumer) {
    return BasicRenderer.Factory.create(pairConsumer);
  }

  public PageItem buildAdRender(PairConsumer<PageItem, Boolean> pairConsumer) {
    return AdRenderer.Factory.create(pairConsumer);
  }

  public final DialogOption getCachedTask() {
    DialogOption dialogOption = this.cachedTask;
    if (dialogOption == null) {
      DialogOption createTask = createTask();
      this.cachedTask = createTask;
      return createTask;
    }
    return dialogOption;
  }

  public PageItem buildResultCard(TriConsumer<PageItem, Boolean, Boolean> triConsumer) {
    return ResultRenderer.Factory.create(triConsumer);
  }

  public int getIconRes() {
    return R.drawable.ic_flag_icon;
  }

  public int getBadgeRes() {
    return R.drawable.ic_flag_badge;
  }

  public CollectionEntry getTaskGroup() {
    return null;
  }
}
