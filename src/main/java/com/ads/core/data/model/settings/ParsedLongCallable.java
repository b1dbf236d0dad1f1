package com.ads.core.data.model.settings;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * A remote value read as a number: null when it is empty or not a number.
 */
public class ParsedLongCallable<T> implements Callable<Long> {
    private final Function0<String> source;

    public ParsedLongCallable(Function0<String> source) {
        this.source = source;
    }

    @Override
    public Long call() {
        String string = source.invoke();
        return string == null || string.length() == 0 ? null : StringsKt.toLongOrNull(string);
    }
}
