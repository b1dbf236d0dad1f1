/*
 * Renderer for a feed item whose layout holds a Lottie animation. createView inflates the binding,
 * keeps it in a field, starts a looping animation and returns the root view. Each getter returns
 * one child view from that stored binding and throws an uninitialized-property exception if
 * createView has not run yet, so createView must come first. Each createView call replaces the
 * stored binding, so the getters then refer to the newest view.
 */
package app.ui.binding.item2;

import android.content.Context;
import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.codec.x.NativeBridge;

import app.banner.model.overlay.FeedItem;
import app.view.render.BaseViewRenderer;
import app.ui.binding.base.AnimatedItemLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

import app.util.text.codec.impl.StringDecoder;

public final class AnimatedItemBinder extends BaseViewRenderer {

    /**
     * Null until createView runs; every getter reads it.
     */
    private AnimatedItemLayoutBinding binding;

    @Override
    public View createView(
            final Context context, final ViewGroup parent, final FeedItem data) {
        // Each check throws if its argument is null, before anything is inflated; data is only
        // checked here and not read afterwards.
        Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[] {}, 69));
        Intrinsics.checkNotNullParameter(parent, NativeBridge.decodeString(new byte[] {}, 5));
        Intrinsics.checkNotNullParameter(data, NativeBridge.decodeString(new byte[] {}, 93));
        // attachToRoot false: parent supplies layout parameters, and the caller decides when to
        // add the view.
        final AnimatedItemLayoutBinding inflate =
                AnimatedItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(new byte[] {}, 91));
        this.binding = inflate;
        // The branch uses the same exception the getters throw for a binding that is not set.
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException(NativeBridge.decodeString(new byte[] {}, 118));
            // Not reached: the call above always throws.
            throw null;
        }
        final LottieAnimationView lottie = inflate.lottie;
        // The animation must be set before playAnimation so that there is something to play.
        lottie.setAnimation(R.raw.uyc);
        // Repeats the animation without end.
        lottie.setRepeatCount(-1);
        // Playback starts as soon as the view is created, before the caller attaches it.
        lottie.playAnimation();
        // Reads the field again instead of the local inflate; both hold the same binding at this
        // point.
        final AnimatedItemLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(NativeBridge.decodeString(new byte[] {}, 46));
            throw null;
        }
        final View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, StringDecoder.decode(new byte[] {}, 194));
        return root;
    }

    @Override
    public ImageView getCoverView() {
        final AnimatedItemLayoutBinding binding = this.binding;
        // Throws instead of returning null when createView has not run.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(NativeBridge.decodeString(new byte[] {}, 187));
            throw null;
        }
        return binding.cover;
    }

    @Override
    public TextView getTitleView() {
        final AnimatedItemLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[] {}, 156));
            throw null;
        }
        return binding.title;
    }

    @Override
    public TextView getBodyView() {
        final AnimatedItemLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(NativeBridge.decodeString(new byte[] {}, 102));
            throw null;
        }
        return binding.body;
    }

    @Override
    public ImageView getIconView() {
        final AnimatedItemLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[] {}, 162));
            throw null;
        }
        return binding.icon;
    }

    @Override
    public View getCloseView() {
        final AnimatedItemLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(NativeBridge.decodeString(new byte[] {}, 150));
            throw null;
        }
        return binding.close;
    }

    @Override
    public ViewGroup getGroupView() {
        final AnimatedItemLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[] {}, 24));
            throw null;
        }
        return binding.group;
    }

    @Override
    public int getLayoutId() {
        // Returns a fixed layout resource id; createView inflates through
        // AnimatedItemLayoutBinding and does not use this value.
        return R.layout.jz2;
    }
}
