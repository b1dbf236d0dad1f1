package app.consent;

import android.content.Context;

import com.vhu.x.NativeBridge;

import app.log.core.impl.sink.ErrorLogger;
import app.task.provider.TaskArgProvider;
import app.util.text.codec.impl.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AutoStartHook implements TaskArgProvider {
    @Override
    public void doThings(Object obj) {
        Intrinsics.checkNotNullParameter(obj, StringDecoder.decode(new byte[]{}, 148));
        CharSequence charSequence = null;
        if (obj instanceof String) {
            charSequence = (String) obj;
        }
        CharSequence charSequence2 = charSequence;
        // Non-string or empty input is ignored
        if (charSequence2 == null || charSequence2.length() == 0) {
            return;
        }
        if (StringsKt.contains(charSequence2, StringDecoder.decode(new byte[]{}, 181), false)) {
            ErrorLogger.Logger2.announce(StringDecoder.decode(new byte[]{}, 200));
            AppRuntime.instance.setAccepted(true);
        } else if (StringsKt.contains(charSequence2, StringDecoder.decode(new byte[]{}, 253), false)) {
            ErrorLogger.Logger2.announce(NativeBridge.decodeString(new byte[]{}, 212));
            AppRuntime.instance.setDenied(true);
        }
    }

    @Override
    public void init(Context context) {
    }
}
