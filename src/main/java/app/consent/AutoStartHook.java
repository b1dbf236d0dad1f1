package app.consent;

import android.content.Context;

import com.vhu.x.NativeBridge;

import app.log.core.base.impl.ErrorLogger;
import app.task.provider.TaskArgProvider;
import app.util.text.codec.impl.StringDecoder;
import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;
import oOoo0o0O.oo00Ooo.oOo00oo0;

public final class AutoStartHook implements TaskArgProvider {
    @Override
    public void doThings(Object obj) {
        o0O00O0o_2.ooooooO0(obj, StringDecoder.decode(new byte[]{}, 148));
        CharSequence charSequence = null;
        if (obj instanceof String) {
            charSequence = (String) obj;
        }
        CharSequence charSequence2 = charSequence;
        // Non-string or empty input is ignored
        if (charSequence2 == null || charSequence2.length() == 0) {
            return;
        }
        if (oOo00oo0.oo0ooOo0(charSequence2, StringDecoder.decode(new byte[]{}, 181), false, 2)) {
            ErrorLogger.Logger2.announce(StringDecoder.decode(new byte[]{}, 200));
            AppRuntime.instance.setAccepted(true);
        } else if (oOo00oo0.oo0ooOo0(charSequence2, StringDecoder.decode(new byte[]{}, 253), false, 2)) {
            ErrorLogger.Logger2.announce(NativeBridge.decodeString(new byte[]{}, 212));
            AppRuntime.instance.setDenied(true);
        }
    }

    @Override
    public void init(Context context) {
    }
}
