package app.storage.kv;

import android.content.Context;

import com.vhu.x.NativeBridge;

import app.common.strings.StringDecoder;
import app.core.runtime.EventReporter;
import app.ui.base.AppHost;

import oOoOoo.ooooooO0.oo00o0o0;

import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;

public final class SessionWriter {
    public static final SessionWriter instance = new SessionWriter();

    private SessionWriter() {
    }

    private final Context getContext() {
        return AppHost.instance.getApplication();
    }

    public final void saveSession(String str, String str2, String str3, String str4, String str5) {
        o0O00O0o_2.ooooooO0(str, StringDecoder.decode(new byte[]{}, 126));
        o0O00O0o_2.ooooooO0(str2, StringDecoder.decode(new byte[]{}, 44));
        o0O00O0o_2.ooooooO0(str3, NativeBridge.decode(new byte[]{}, 220));
        o0O00O0o_2.ooooooO0(str4, StringDecoder.decode(new byte[]{}, 67));
        o0O00O0o_2.ooooooO0(str5, StringDecoder.decode(new byte[]{}, 64));
        oo00o0o0<String, String> arrayMap = new oo00o0o0<>();
        arrayMap.put(StringDecoder.decode(new byte[]{}, 6), str);
        arrayMap.put(NativeBridge.decode(new byte[]{}, 84), str2);
        arrayMap.put(NativeBridge.decode(new byte[]{}, 36), str3);
        arrayMap.put(StringDecoder.decode(new byte[]{}, 102), str4);
        arrayMap.put(StringDecoder.decode(new byte[]{}, 164), str5);
        EventReporter.INSTANCE.sendEventWithParams(NativeBridge.decode(new byte[]{}, 25), arrayMap);
        arrayMap.clear();
    }
}
