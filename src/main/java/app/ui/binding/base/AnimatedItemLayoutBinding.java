package app.ui.binding.base;

import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.common.StaticLayoutBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * The views of the animated item card (layout jz2) that AnimatedItemBinder shows; ViewBinderSix binds them.
 */
public abstract class AnimatedItemLayoutBinding extends StaticLayoutBinding {
    public final LottieAnimationView lottie;
    public final ImageView cover;
    public final TextView title;
    public final TextView body;
    public final ImageView icon;
    public final ImageButton close;
    public final FrameLayout group;

    protected AnimatedItemLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            LottieAnimationView lottie,
            ImageView cover,
            TextView title,
            TextView body,
            ImageView icon,
            ImageButton close,
            FrameLayout group) {
        super(bindingComponent, root);
        this.lottie = lottie;
        this.cover = cover;
        this.title = title;
        this.body = body;
        this.icon = icon;
        this.close = close;
        this.group = group;
    }

    public static AnimatedItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AnimatedItemLayoutBinding>inflateInternal(inflater, R.layout.jz2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
