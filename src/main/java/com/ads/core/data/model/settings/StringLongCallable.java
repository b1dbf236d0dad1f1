package com.ads.core.data.model.settings;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * A remote value read as a long of at least 1: null when it is empty or not a number.
 */
public final class StringLongCallable<T> implements Callable<Long> {
    private final Function0<String> source;

    public StringLongCallable(Function0<String> source) {
        this.source = source;
    }

    @Override
    public Long call() {
        String string = source.invoke();
        Long parsed = string == null || string.length() == 0 ? null : StringsKt.toLongOrNull(string);
        return parsed == null ? null : Math.max(parsed, 1L);
    }
}
