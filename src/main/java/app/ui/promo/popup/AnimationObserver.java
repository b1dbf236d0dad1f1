/*
 * Starts a ViewAnimation on the page's tip text each time the view lifecycle resumes, and cancels
 * its animator when that lifecycle is destroyed. The create, start, stop and pause callbacks only
 * forward to the interface's default methods.
 */
package app.ui.promo.popup;

import android.animation.ObjectAnimator;

import androidx.lifecycle.LifecycleOwner;

import app.anim.effect.ViewAnimation;
import androidx.lifecycle.DefaultLifecycleObserver;
import app.lifecycle.observer.PageLifecycleObserver;

public final class AnimationObserver implements PageLifecycleObserver {
    public final ViewAnimation ref;
    public final PromoFragment fragment;

    @Override
    public void onCreate(LifecycleOwner owner) {
        PageLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        ObjectAnimator animator = this.ref.animator;
        // The animation may have no animator yet, so the cancel is skipped in that case.
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        PageLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        PageLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        PageLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        // This runs on every resume, not only the first one, so start is called again each time
        // the page returns to the foreground. getBinding is used here, so the observer should only
        // be registered while the fragment has a view.
        this.ref.start(this.fragment.getBinding().tipText);
    }

    public AnimationObserver(ViewAnimation animation, PromoFragment promoFragment) {
        this.ref = animation;
        this.fragment = promoFragment;
    }
}
