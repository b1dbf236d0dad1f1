package app.ui.promo.popup;

import android.animation.ObjectAnimator;

import androidx.lifecycle.LifecycleOwner;

import app.anim.effect.ViewAnimation;
import app.kit.common.util.internal.helper.LazyFactory;
import app.lifecycle.observer.PageLifecycleObserver;

public final class AnimationObserver implements PageLifecycleObserver {
    public final ViewAnimation ref;
    public final PromoFragment fragment;

    @Override
    public void onCreate(LifecycleOwner owner) {
        LazyFactory.onCreateDefault(this, owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        ObjectAnimator animator = this.ref.animator;
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        LazyFactory.onStartDefault(this, owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        LazyFactory.onStopDefault(this, owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        this.ref.start(this.fragment.getBinding().tipText);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        LazyFactory.onResumeDefault(this, owner);
    }

    public AnimationObserver(ViewAnimation animation, PromoFragment promoFragment) {
        this.ref = animation;
        this.fragment = promoFragment;
    }
}
