/*
 * Context wrapper that routes through the ARouter singleton: navigateTo builds a Postcard for a
 * path, lets the caller's block configure it, then navigates using the wrapped base context.
 */
package app.route.util;

import android.content.Context;
import android.content.ContextWrapper;

import com.alibaba.android.arouter.facade.Postcard;
import com.vhu.x.NLMEqz;

import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RouterContext extends ContextWrapper {

  private final ARouter router;

  public RouterContext(Context contextBase) {
    super(contextBase);
    Intrinsics.checkNotNullParameter(contextBase, NLMEqz.oo00o0o0(new byte[]{}, 117));
    // The singleton is fetched once in the constructor and kept for every later navigateTo call.
    ARouter instance = ARouter.getInstance();
    Intrinsics.checkNotNullExpressionValue(instance, app.security.text.codec.impl.decoder.StringDecoder.decodeString(new byte[]{}, 28));
    this.router = instance;
  }

  public final ARouter getRouter() {
    return router;
  }

  public final java.lang.Object navigateTo(java.lang.String path, Function1<? super Postcard, Unit> block) {
    Intrinsics.checkNotNullParameter(path, NLMEqz.oo00o0o0(new byte[]{}, 57));
    Intrinsics.checkNotNullParameter(block, NLMEqz.oo00o0o0(new byte[]{}, 13));
    Postcard postcard = getRouter().build(path);
    Intrinsics.checkNotNullExpressionValue(postcard, app.security.text.codec.impl.decoder.StringDecoder.decodeString(new byte[]{}, 64));
    block.invoke(postcard);
    // Navigation is started from the base context rather than this wrapper, and its result is
    // returned unchanged as an Object.
    return postcard.navigation(getBaseContext());
  }
}
