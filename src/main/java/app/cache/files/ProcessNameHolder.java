package app.cache.files;

import com.vhu.x.NativeBridge;

import app.logging.debug.TaggedLogger;
import app.util.text.codec.strings.StringDecoder;
import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;

public final class ProcessNameHolder extends TaggedLogger {

    public static final ProcessNameHolder instance = new ProcessNameHolder();

    private static String processName = NativeBridge.decodeString(new byte[]{}, 44);

    private ProcessNameHolder() {}

    @Override
    public void setTag(String value) {
        o0O00O0o_2.ooooooO0(value, StringDecoder.decode(new byte[]{}, 70));
        processName = value;
    }

    @Override
    public String getTag() {
        return processName;
    }
}
