package app.image.loader.glide.settings;

import com.vhu.x.NativeBridge;

import app.logging.debug.TaggedLogger;
import app.strings.StringDecoder;
import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;

/**
 * Singleton holding the value returned by {@link #getTag()}.
 */
public final class SettingsHolder extends TaggedLogger {
    public static final SettingsHolder INSTANCE = new SettingsHolder();
    private static String value = NativeBridge.decodeString(new byte[]{}, 204);

    private SettingsHolder() {
    }

    @Override
    public void setTag(String value) {
        o0O00O0o_2.ooooooO0(value, StringDecoder.decode(new byte[]{}, 8));
        SettingsHolder.value = value;
    }

    @Override
    public String getTag() {
        return value;
    }
}
