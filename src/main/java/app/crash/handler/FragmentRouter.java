/*
 * Wraps FragmentManager transactions that put a fragment into a container view. open and
 * navigateTo log the request, then either show an already added fragment or replace the
 * container's contents with it, optionally tagged and animated, and commit. navigateByRoute
 * resolves a route path through ARouter and opens the result only when it is a Fragment. The
 * static $default methods fill in omitted trailing arguments from a bit mask before delegating, so
 * a null or missing tag becomes an empty string before the non-null checks run.
 */
package app.crash.handler;

import com.vhu.x.NativeBridge;

import app.strings.codec.base.impl.StringDecoder;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import app.log.core.Logger2;

public final class FragmentRouter {
   public static final FragmentRouter INSTANCE = new FragmentRouter();
   public static final String tag = NativeBridge.decodeString(new byte[]{}, 250);

   private FragmentRouter() {
   }

   /**
    * Bit 8 of mask marks an omitted tag and replaces it with the empty string, which navigateTo
    * treats as untagged; mObject is ignored.
    */
   public static void open$default(
      FragmentRouter router, FragmentManager host, Fragment fragment, int container, String tag, int mask, Object mObject
   ) {
      if ((mask & 8) != 0) {
         tag = "";
      }

      router.open(host, fragment, container, tag);
   }

   // open$default under the name the lazy tab frame (SummaryFragment) calls it
   public static void showFragment$default(
      FragmentRouter router, FragmentManager host, Fragment fragment, int container, String tag, int mask, Object mObject
   ) {
      open$default(router, host, fragment, container, tag, mask, mObject);
   }

   /**
    * Always passes 0 for both animations, so no custom animation is ever set on this path. tag
    * must be non-null, and an empty tag means untagged.
    */
   public final void open(FragmentManager host, Fragment fragment, int container, String tag) {
      Intrinsics.checkNotNullParameter(host, StringDecoder.decodeString(new byte[]{}, 3));
      Intrinsics.checkNotNullParameter(fragment, NativeBridge.decodeString(new byte[]{}, 133));
      Intrinsics.checkNotNullParameter(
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

   /**
    * Removes the fragment and commits only when it is currently added. Otherwise the transaction
    * begun here is never committed and changes nothing.
    */
   public final void showIfAdded(FragmentManager host, Fragment fragment) {
      Intrinsics.checkNotNullParameter(host, StringDecoder.decodeString(new byte[]{}, 193));
      Intrinsics.checkNotNullParameter(fragment, StringDecoder.decodeString(new byte[]{}, 171));
      String logTag = StringDecoder.decodeString(new byte[]{}, 147);
      String message = Intrinsics.stringPlus(StringDecoder.decodeString(new byte[]{}, 171), fragment);
      Logger2.log(logTag, message);
      androidx.fragment.app.FragmentTransaction transaction = host.beginTransaction();
      Intrinsics.checkNotNullExpressionValue(transaction, StringDecoder.decodeString(new byte[]{}, 65));
      if (fragment.isAdded()) {
         transaction.remove(fragment);
         transaction.commit();
      }
   }

   /**
    * An added fragment is only shown, which keeps its state and ignores container and tag.
    * Otherwise replace removes the fragments in container and adds this one, tagged unless tag is
    * empty. commit() schedules the work asynchronously and throws IllegalStateException after the
    * host has saved its state.
    */
   public final void navigateTo(
      FragmentManager host, Fragment fragment, int container, String tag, int enterAnim, int exitAnim
   ) {
      Intrinsics.checkNotNullParameter(
         host, StringDecoder.decodeString(new byte[]{}, 74)
      );
      Intrinsics.checkNotNullParameter(fragment, StringDecoder.decodeString(new byte[]{}, 28));
      Intrinsics.checkNotNullParameter(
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
      androidx.fragment.app.FragmentTransaction transaction = host.beginTransaction();
      Intrinsics.checkNotNullExpressionValue(
         transaction, NativeBridge.decodeString(new byte[]{}, 241)
      );
      if (fragment.isAdded()) {
         transaction.show(fragment);
      } else if (tag.length() == 0) {
         transaction.replace(container, fragment, null);
      } else {
         transaction.replace(container, fragment, tag);
      }

      // Custom animations only when both enter and exit are given; pop animations are cleared
      if (enterAnim != 0 && exitAnim != 0) {
         transaction.setCustomAnimations(enterAnim, exitAnim);
      }

      transaction.commit();
   }

   public final void navigateByRoute(FragmentManager host, String path, int container) {
      Intrinsics.checkNotNullParameter(host, StringDecoder.decodeString(new byte[]{}, 195));
      Intrinsics.checkNotNullParameter(path, StringDecoder.decodeString(new byte[]{}, 100));
      com.alibaba.android.arouter.launcher.ARouter router = com.alibaba.android.arouter.launcher.ARouter.getInstance();
      Intrinsics.checkNotNullExpressionValue(router, StringDecoder.decodeString(new byte[]{}, 195));
      // navigation() without a context returns the routed object; if it is null or not a Fragment,
      // nothing is opened.
      Object result = router.build(path).navigation();
      Fragment fragment;
      if (result instanceof Fragment) {
         fragment = (Fragment)result;
      } else {
         fragment = null;
      }

      if (fragment != null) {
         // The null tag with mask 8 becomes empty in open$default, so the non-null check in open
         // passes and the fragment is placed untagged.
         open$default(this, host, fragment, container, null, 8, null);
      }
   }

   /**
    * Mask bits 8, 16 and 32 default tag to empty and enterAnim and exitAnim to 0. For example,
    * mask 56 gives an untagged replace or show with no animations.
    */
   public static void navigateTo$default(FragmentRouter $this, FragmentManager host, Fragment fragment, int container, String tag, int enterAnim, int exitAnim, int mask, Object mObject) {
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
