package app.settings;

import app.logging.debug.TaggedLogger;
import app.util.text.encoding.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class StringSetting extends TaggedLogger {
    public static final StringSetting instance;

    // the same logger under the name other callers use
    public static final StringSetting DEFAULT_REGISTRY;
    private static String storedValue;

    static {
        byte[] encoded = new byte[0];
        instance = new StringSetting();
        DEFAULT_REGISTRY = instance;
        storedValue = StringDecoder.decode(encoded, 191);
    }

    // the same logger under the name the ad queue uses
    public static final StringSetting Logger = instance;

    private StringSetting() {
    }

    @Override // app.logging.debug.TaggedLogger
    public void setTag(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[0], 1));
        storedValue = value;
    }

    @Override // app.logging.debug.TaggedLogger
    public String getTag() {
        return storedValue;
    }
}
