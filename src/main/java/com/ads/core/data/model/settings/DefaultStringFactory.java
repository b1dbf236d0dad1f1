package com.ads.core.data.model.settings;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * A remote value read as a count of at least 1: null when it is empty or not a number.
 */
public final class DefaultStringFactory<T> implements Callable<Integer> {
    private final Function0<String> source;

    public DefaultStringFactory(Function0<String> source) {
        this.source = source;
    }

    @Override
    public Integer call() {
        String string = source.invoke();
        Integer parsed = string == null || string.length() == 0 ? null : StringsKt.toIntOrNull(string);
        return parsed == null ? null : Math.max(parsed, 1);
    }
}
