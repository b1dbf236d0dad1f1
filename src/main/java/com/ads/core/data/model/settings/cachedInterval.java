package com.ads.core.data.model.settings;

import java.util.concurrent.Callable;

/**
 * The default a lazy setting falls back to when its remote value is missing.
 */
public class cachedInterval<T> implements Callable<T> {
    private final T value;

    public cachedInterval(T value) {
        this.value = value;
    }

    @Override
    public T call() {
        return value;
    }
}
