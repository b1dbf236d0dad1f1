package com.ads.core.data.model.settings;

/**
 * The default a lazy long setting falls back to (the same as cachedInterval).
 */
public final class kScenes<T> extends cachedInterval<T> {

    public kScenes(T value) {
        super(value);
    }
}
