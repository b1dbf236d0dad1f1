package app.route.ui.page;

import com.guard.x.NativeBridge;

import app.text.crypt.codec.impl.StringDecoder;

import oOoo0o0O.o0Oo.o0Oo0OO.oo00o0o0;

import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;
import oOoo0o0O.o0Oo.oo0ooOo0.oOoOo0OO_2;

public final class DownloadServiceFactory extends oOoOo0OO_2<DownloadService> implements oo00o0o0<DownloadService> {
   public static final DownloadServiceFactory INSTANCE = new DownloadServiceFactory();

   @Override
   public final DownloadService invoke() {
      o00OO00O.oo0ooOo0.oo00o0o0.oo00o0o0.ooo0O0oo.oo00o0o0 router = o00OO00O.oo0ooOo0.oo00o0o0.oo00o0o0.ooo0O0oo.oo00o0o0.o0Oo0OO();
      o0O00O0o_2.ooOOoOo0(router, NativeBridge.decodeString(new byte[]{}, 105));
      Object target = router.oo00o0o0(StringDecoder.decode(new byte[]{}, 44)).navigation();
      return (DownloadService)(target instanceof DownloadService ? target : null);
   }

   public DownloadServiceFactory() {
      super(0);
   }
}
