package app.lib.ext.delegate.lazy.impl;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy delegate, as the pages call it. */
public final class LazyDelegates {
    private LazyDelegates() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
