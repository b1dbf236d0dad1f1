/*
 * Holds one tag in a static field shared by the single instance, so setTag and getTag through
 * either public field read and replace the same value.
 */
package app.cache.files;

import com.vhu.x.NativeBridge;

import app.logging.debug.TaggedLogger;
import app.util.text.codec.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessNameHolder extends TaggedLogger {

    public static final ProcessNameHolder instance = new ProcessNameHolder();
    // the name the task worker logs under
    public static final ProcessNameHolder CACHE = instance;

    private static String processName = NativeBridge.decodeString(new byte[]{}, 44);

    private ProcessNameHolder() {}

    @Override
    public void setTag(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 70));
        // Replaces the tag for every holder at once, because the field is static and not per
        // instance.
        processName = value;
    }

    @Override
    public String getTag() {
        return processName;
    }
}
