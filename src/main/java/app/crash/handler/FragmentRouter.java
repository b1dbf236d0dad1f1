package app.crash.handler;

import com.vhu.x.NativeBridge;

import app.strings.codec.base.impl.StringDecoder;

import oOoOoo.oOooo0o0.oo00o0o0.O00Oo0O0;
import oOoOoo.oOooo0o0.oo00o0o0.o0OOOO00_2;

import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;

import app.log.core.Logger2;

public final class FragmentRouter {
   public static final FragmentRouter INSTANCE = new FragmentRouter();
   public static final String tag = NativeBridge.decodeString(new byte[]{}, 250);

   private FragmentRouter() {
   }

   public static void open$default(
      FragmentRouter router, O00Oo0O0 host, o0OOOO00_2 fragment, int container, String tag, int mask, Object mObject
   ) {
      if ((mask & 8) != 0) {
         tag = "";
      }

      router.open(host, fragment, container, tag);
   }

   public final void open(O00Oo0O0 host, o0OOOO00_2 fragment, int container, String tag) {
      o0O00O0o_2.ooooooO0(host, StringDecoder.decodeString(new byte[]{}, 3));
      o0O00O0o_2.ooooooO0(fragment, NativeBridge.decodeString(new byte[]{}, 133));
      o0O00O0o_2.ooooooO0(
         tag, StringDecoder.decodeString(new byte[]{}, 194)
      );
      String logTag = StringDecoder.decodeString(new byte[]{}, 149);
      String message = new StringBuilder()
         .append(StringDecoder.decodeString(new byte[]{}, 46))
         .append(fragment)
         .append(StringDecoder.decodeString(new byte[]{}, 210))
         .append(container)
         .toString();
      Logger2.log(logTag, message);
      navigateTo(host, fragment, container, tag, 0, 0);
   }

   public final void showIfAdded(O00Oo0O0 host, o0OOOO00_2 fragment) {
      o0O00O0o_2.ooooooO0(host, StringDecoder.decodeString(new byte[]{}, 193));
      o0O00O0o_2.ooooooO0(fragment, StringDecoder.decodeString(new byte[]{}, 171));
      String logTag = StringDecoder.decodeString(new byte[]{}, 147);
      String message = o0O00O0o_2.o00OO00O(StringDecoder.decodeString(new byte[]{}, 171), fragment);
      Logger2.log(logTag, message);
      oOoOoo.oOooo0o0.oo00o0o0.oo00o0o0 transaction = new oOoOoo.oOooo0o0.oo00o0o0.oo00o0o0(host);
      o0O00O0o_2.ooOOoOo0(transaction, StringDecoder.decodeString(new byte[]{}, 65));
      if (fragment.isAdded()) {
         transaction.o0Oooo0(fragment);
         transaction.ooOOoOo0();
      }
   }

   public final void navigateTo(
      O00Oo0O0 host, o0OOOO00_2 fragment, int container, String tag, int enterAnim, int exitAnim
   ) {
      o0O00O0o_2.ooooooO0(
         host, StringDecoder.decodeString(new byte[]{}, 74)
      );
      o0O00O0o_2.ooooooO0(fragment, StringDecoder.decodeString(new byte[]{}, 28));
      o0O00O0o_2.ooooooO0(
         tag, NativeBridge.decodeString(new byte[]{}, 3)
      );
      String logTag = NativeBridge.decodeString(new byte[]{}, 237);
      String message = new StringBuilder()
         .append(StringDecoder.decodeString(new byte[]{}, 93))
         .append(fragment)
         .append(NativeBridge.decodeString(new byte[]{}, 114))
         .append(container)
         .toString();
      Logger2.log(logTag, message);
      oOoOoo.oOooo0o0.oo00o0o0.oo00o0o0 transaction = new oOoOoo.oOooo0o0.oo00o0o0.oo00o0o0(host);
      o0O00O0o_2.ooOOoOo0(
         transaction, NativeBridge.decodeString(new byte[]{}, 241)
      );
      if (fragment.isAdded()) {
         transaction.oooo0oOO(fragment);
      } else if (tag.length() == 0) {
         transaction.o00OO00O(container, fragment, null);
      } else {
         transaction.o00OO00O(container, fragment, tag);
      }

      // Custom animations only when both enter and exit are given; pop animations are cleared
      if (enterAnim != 0 && exitAnim != 0) {
         transaction.o0Oo0OO_3 = enterAnim;
         transaction.oo0ooOo0 = exitAnim;
         transaction.ooo0O0oo = 0;
         transaction.ooOOoOo0 = 0;
      }

      transaction.ooOOoOo0();
   }

   public final void navigateByRoute(O00Oo0O0 host, String path, int container) {
      o0O00O0o_2.ooooooO0(host, StringDecoder.decodeString(new byte[]{}, 195));
      o0O00O0o_2.ooooooO0(path, StringDecoder.decodeString(new byte[]{}, 100));
      o00OO00O.oo0ooOo0.oo00o0o0.oo00o0o0.ooo0O0oo.oo00o0o0 router = o00OO00O.oo0ooOo0.oo00o0o0.oo00o0o0.ooo0O0oo.oo00o0o0.o0Oo0OO();
      o0O00O0o_2.ooOOoOo0(router, StringDecoder.decodeString(new byte[]{}, 195));
      Object result = router.oo00o0o0(path).navigation();
      o0OOOO00_2 fragment;
      if (result instanceof o0OOOO00_2) {
         fragment = (o0OOOO00_2)result;
      } else {
         fragment = null;
      }

      if (fragment != null) {
         open$default(this, host, fragment, container, null, 8, null);
      }
   }

   public static void navigateTo$default(FragmentRouter $this, O00Oo0O0 host, o0OOOO00_2 fragment, int container, String tag, int enterAnim, int exitAnim, int mask, Object mObject) {
      if ((mask & 8) != 0) {
         tag = "";
      }
      if ((mask & 16) != 0) {
         enterAnim = 0;
      }
      if ((mask & 32) != 0) {
         exitAnim = 0;
      }
      $this.navigateTo(host, fragment, container, tag, enterAnim, exitAnim);
   }
}
