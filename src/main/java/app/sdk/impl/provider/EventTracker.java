package app.sdk.impl.provider;

import com.vhu.x.NativeBridge;

import java.util.Map;

import app.tracking.api.EventSink;
import sdk.platform.runtime.state.EventLogger;

import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;
import sdk.text.codec.strings.decoder.StringDecoder;

public final class EventTracker implements EventSink {
    @Override
    public void send(String event, Map<String, String> params) {
        o0O00O0o_2.ooooooO0(event, StringDecoder.decode(new byte[]{}, 111));
        o0O00O0o_2.ooooooO0(params, NativeBridge.decodeString(new byte[]{}, 15));
        EventLogger.INSTANCE.sendEvent(event, params);
    }
}
