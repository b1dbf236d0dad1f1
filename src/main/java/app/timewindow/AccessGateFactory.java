package app.timewindow;

import app.quota.UsageLimiter;
import app.log.core.Logger2;
import app.util.text.codec.strings.StringDecoder;

import oOoo0o0O.o0Oo.o0Oo0OO.oo00o0o0;
import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;
import oOoo0o0O.o0Oo.oo0ooOo0.oOoOo0OO_2;

public final class AccessGateFactory extends oOoOo0OO_2<UsageLimiter> implements oo00o0o0<UsageLimiter> {
    public static final AccessGateFactory INSTANCE = new AccessGateFactory();

    public AccessGateFactory() {
        super(0);
    }

    @Override
    public final UsageLimiter invoke() {
        AdReporter reporter = new AdReporter();
        AdError err = new AdError();
        Logger2.Log l = Logger2.getLogger(StringDecoder.decodeString(new byte[]{}, 52));
        o0O00O0o_2.ooOOoOo0(l, StringDecoder.decodeString(new byte[]{}, 186));
        return new UsageLimiter(reporter, err, l);
    }
}
