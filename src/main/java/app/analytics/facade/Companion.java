package app.analytics.facade;

import app.common.strings.StringDecoder;
import app.log.core.ErrorLogger;

import oOoo0o0O.o0Oo.o0Oo0OO.oo00o0o0;
import oOoo0o0O.o0Oo.oo0ooOo0.oOoOo0OO_2;

public final class Companion extends oOoOo0OO_2<ErrorLogger.TaggedLogger> implements oo00o0o0<ErrorLogger.TaggedLogger> {
    public static final Companion instance = new Companion();

    public Companion() {
        super(0);
    }

    @Override
    public final ErrorLogger.TaggedLogger invoke() {
        return ErrorLogger.getLogger(StringDecoder.decode(new byte[]{}, 98));
    }
}
