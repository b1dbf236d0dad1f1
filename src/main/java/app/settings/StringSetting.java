package app.settings;

import app.logging.debug.TaggedLogger;
import app.util.text.encoding.strings.StringDecoder;
import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;

public final class StringSetting extends TaggedLogger {
    public static final StringSetting instance;
    private static String storedValue;

    static {
        byte[] encoded = new byte[0];
        instance = new StringSetting();
        storedValue = StringDecoder.decode(encoded, 191);
    }

    private StringSetting() {
    }

    @Override // app.logging.debug.TaggedLogger
    public void setTag(String value) {
        o0O00O0o_2.ooooooO0(value, StringDecoder.decode(new byte[0], 1));
        storedValue = value;
    }

    @Override // app.logging.debug.TaggedLogger
    public String getTag() {
        return storedValue;
    }
}
