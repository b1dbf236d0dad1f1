/*
 * Overlays a Lottie animation on an anchor view inside a container and cancels the animation when
 * the owning lifecycle is destroyed. The constructor registers the instance with the owner's
 * lifecycle, so every instance is observed from creation. showOver builds a new playing animation
 * view on each call, positions it by comparing window coordinates, adds it to the container and
 * keeps only the latest view in animationView. removeFromParent detaches any view from a ViewGroup
 * parent. Most LifecycleCallbacks methods forward to LazyFactory dispatch helpers, while onDestroy
 * and onPause only check their arguments.
 */
package app.ui.lottie;

import android.content.Context;
import android.gosctsyd.atqctsapple.R;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.vhu.x.NativeBridge;

import app.support.core.util.internal.helpers.LazyFactory;
import app.common.text.codec.StringDecoder;
import app.cache.files.DensityUnits;

import app.lifecycle2.LifecycleCallbacks;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LottieOverlay implements LifecycleCallbacks {
   private int animationRes;
   private boolean repeat;
   /**
    * Stays null until showOver runs, and each later call replaces it, so clearAnim reaches only
    * the most recent view.
    */
   private LottieAnimationView animationView;
   private final LifecycleOwner owner;

   public LottieOverlay(int animationRes, boolean repeat, LifecycleOwner owner) {
      Intrinsics.checkNotNullParameter(owner, StringDecoder.decode(new byte[]{}, 152));
      this.animationRes = animationRes;
      this.repeat = repeat;
      this.owner = owner;
      Lifecycle lifecycle = owner.getLifecycle();
      Intrinsics.checkNotNullExpressionValue(lifecycle, StringDecoder.decode(new byte[]{}, 148));
      LazyFactory.observe(lifecycle, this);
   }

   // Fills in the default animation and repeat flag for arguments marked in the mask.
   public LottieOverlay(int animationRes, boolean repeat, LifecycleOwner owner, int mask, DefaultConstructorMarker marker) {
      // Mask bit 1 selects the R.raw.ilm animation and bit 2 turns repeat on. The owner has no
      // default and must always be passed.
      this((mask & 1) != 0 ? R.raw.ilm : animationRes, (mask & 2) != 0 ? true : repeat, owner);
   }

   private final LottieAnimationView createAnimationView(Context context) {
      LottieAnimationView view = new LottieAnimationView(context);
      view.setAnimation(this.animationRes);
      if (this.repeat) {
         // A repeat count of -1 is Lottie's infinite repeat. Without repeat, the animation plays
         // once.
         view.setRepeatCount(-1);
      }

      view.playAnimation();
      return view;
   }

   // Fills in zero offsets and a size of 60 for arguments marked in the mask.
   public static View showOver$default(LottieOverlay overlay, ViewGroup container, View anchor, int offsetX, int offsetY, float size, int mask, Object marker) {
      // Bits 1 and 2 stand for container and anchor, which have no defaults. Bits 4, 8 and 16
      // stand for the offsets and the size, and the size of 60 goes through DensityUnits.toPixels.
      if ((mask & 4) != 0) {
         offsetX = 0;
      }

      if ((mask & 8) != 0) {
         offsetY = 0;
      }

      if ((mask & 16) != 0) {
         size = (float)60;
      }

      return overlay.showOver(container, anchor, offsetX, offsetY, size);
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   private final void clearAnim() {
      LottieAnimationView view = this.animationView;
      if (view != null) {
         view.cancelAnimation();
      }

   }

   @Override
   public void onCreate(LifecycleOwner owner) {
      LazyFactory.dispatchCreate(this, owner);
   }

   @Override
   public void onDestroy(LifecycleOwner owner) {
      Intrinsics.checkNotNullParameter(this, "this");
      Intrinsics.checkNotNullParameter(owner, "owner");
   }

   @Override
   public void onPause(LifecycleOwner owner) {
      Intrinsics.checkNotNullParameter(this, "this");
      Intrinsics.checkNotNullParameter(owner, "owner");
   }

   @Override
   public void onResume(LifecycleOwner owner) {
      LazyFactory.dispatchResume(this, owner);
   }

   @Override
   public void onStart(LifecycleOwner owner) {
      LazyFactory.dispatchStart(this, owner);
   }

   @Override
   public void onStop(LifecycleOwner owner) {
      LazyFactory.dispatchStop(this, owner);
   }

   public final void removeFromParent(View view) {
      ViewParent parent;
      label16: {
         // Does nothing when the view is null, has no parent, or has a parent that is not a
         // ViewGroup.
         if (view == null) {
            parent = null;
         } else {
            parent = view.getParent();
         }

         if (parent != null) {
            ViewGroup parentGroup;
            if (parent instanceof ViewGroup) {
               parentGroup = (ViewGroup)parent;
            } else {
               parentGroup = null;
            }

            if (parentGroup != null) {
               parentGroup.removeView(view);
               break label16;
            }
         }

         return;
      }

   }

   public final View showOver(ViewGroup container, View anchor, int offsetX, int offsetY, float size) {
      Intrinsics.checkNotNullParameter(container, NativeBridge.decode(new byte[]{}, 97));
      Intrinsics.checkNotNullParameter(anchor, NativeBridge.decode(new byte[]{}, 136));
      // Taking the difference of the two window positions gives the anchor's offset inside the
      // container.
      int[] containerLocation = new int[]{0, 0};
      int[] anchorLocation = new int[]{0, 0};
      container.getLocationInWindow(containerLocation);
      anchor.getLocationInWindow(anchorLocation);
      Context context = container.getContext();
      Intrinsics.checkNotNullExpressionValue(context, NativeBridge.decode(new byte[]{}, 45));
      this.animationView = this.createAnimationView(context);
      DensityUnits units = DensityUnits.instance;
      int width = units.toPixels(size);
      int height = units.toPixels(size);
      ImageView view = this.animationView;
      Intrinsics.checkNotNull(view);
      // The left edge sits at the anchor's horizontal center rather than centering the animation
      // on it, and anchor.getWidth() / 2 is integer division. For example, with the container at x
      // 0 and an anchor at x 40 and 80 wide, X is 80 plus offsetX.
      view.setX((float) anchorLocation[0] - containerLocation[0] + anchor.getWidth() / 2 + offsetX);
      view = this.animationView;
      Intrinsics.checkNotNull(view);
      // Centers the animation vertically on the anchor. For example, with the container at y 100,
      // an anchor at y 300 and 40 tall, and a height of 60 px, Y is 200 + (40 - 60) / 2 = 190 plus
      // offsetY.
      view.setY((float) anchorLocation[1] - containerLocation[1] + (anchor.getHeight() - height) / 2 + offsetY);
      ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
      // The layout params fix the size at width by height, and the X and Y set above place the
      // view inside the container.
      container.addView(this.animationView, params);
      LottieAnimationView result = this.animationView;
      Intrinsics.checkNotNull(result);
      return result;
   }
}
