/*
 * Looks up a DownloadService through ARouter by its route path and serves as the initializer of a
 * lazy value. The zero passed to the superclass is the arity of this no-argument function.
 */
package app.route.ui.page;

import com.guard.x.NativeBridge;

import app.text.crypt.codec.impl.StringDecoder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DownloadServiceFactory extends Lambda<DownloadService> implements Function0<DownloadService> {
   public static final DownloadServiceFactory INSTANCE = new DownloadServiceFactory();

   @Override
   public final DownloadService invoke() {
      com.alibaba.android.arouter.launcher.ARouter router = com.alibaba.android.arouter.launcher.ARouter.getInstance();
      Intrinsics.checkNotNullExpressionValue(router, NativeBridge.decodeString(new byte[]{}, 105));
      Object target = router.build(StringDecoder.decode(new byte[]{}, 44)).navigation();
      // Any route result that is not a DownloadService, including null, becomes null.
      return (DownloadService)(target instanceof DownloadService ? target : null);
   }

   public DownloadServiceFactory() {
      super(0);
   }
}
