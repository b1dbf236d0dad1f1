package app.kit.common.util.internal.helper;

import androidx.lifecycle.Lifecycle;

import app.lifecycle.observer.PageLifecycleObserver;

// Outlined helper of app/ui/promo/popup/PromoFragment: registers a page observer with a lifecycle.
public final class LazyFactory {
    private LazyFactory() {
    }

    public static void addObserver(Lifecycle lifecycle, PageLifecycleObserver observer) {
        lifecycle.addObserver(observer);
    }
}
