package app.analytics.facade;

import app.common.strings.StringDecoder;
import app.log.core.ErrorLogger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Companion extends Lambda<ErrorLogger.TaggedLogger> implements Function0<ErrorLogger.TaggedLogger> {
    public static final Companion instance = new Companion();

    public Companion() {
        super(0);
    }

    @Override
    public final ErrorLogger.TaggedLogger invoke() {
        return ErrorLogger.getLogger(StringDecoder.decode(new byte[]{}, 98));
    }
}
