/*
 * Keeps one process-wide tag string for a single TaggedLogger instance: setTag rejects null and
 * overwrites a static field, which getTag then returns.
 */
package app.image.loader.glide.settings;

import com.vhu.x.NativeBridge;

import app.logging.debug.TaggedLogger;
import app.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 8));
        // The field is static, so every later getTag call sees this value.
        SettingsHolder.value = value;
    }

    @Override
    public String getTag() {
        return value;
    }
}
