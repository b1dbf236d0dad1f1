package app.analytics.facade;

import com.vhu.x.NativeBridge;

import java.util.Map;

import app.common.strings.StringDecoder;
import app.core.runtime.EventReporter;
import app.log.core.ErrorLogger;

import o00OO00O.o00OO00O.oOoOoo.o0Oo0OO.oo0ooOo0.oOO0ooOo.o0000O0O_2;

import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;
import oOoo0o0O.ooo0O0oo;

public final class AnalyticsFacade {
    public static final AnalyticsFacade instance = new AnalyticsFacade();
    // Logger created on first access.
    private static final ooo0O0oo lazyValue = o0000O0O_2.o0O00OO(Companion.instance);

    private AnalyticsFacade() {
    }

    public final void track(String str) {
        o0O00O0o_2.ooooooO0(str, StringDecoder.decode(new byte[]{}, 81));
        EventReporter.INSTANCE.sendMessage(str);
    }

    public final ErrorLogger.TaggedLogger getLazyValue() {
        return (ErrorLogger.TaggedLogger) lazyValue.getValue();
    }

    public final void trackEvent(String str, Map<String, String> map) {
        o0O00O0o_2.ooooooO0(str, NativeBridge.decode(new byte[]{}, 42));
        o0O00O0o_2.ooooooO0(map, StringDecoder.decode(new byte[]{}, 119));
        EventReporter.INSTANCE.sendEvent(str, map);
    }
}
