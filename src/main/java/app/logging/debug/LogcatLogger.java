/*
 * Sends a message to logcat at the given priority, but only while DebugLogTree's shared instance
 * reports itself enabled.
 */
package app.logging.debug;

import android.util.Log;

import com.vhu.x.NativeBridge;

import app.autosize.config.codec.strings.StringDecoder;
import app.autosize.support.bootstrap.ByteStringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class LogcatLogger implements Logger2 {

    @Override
    public void log(int level, String tag, String msg, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, NativeBridge.decodeString(new byte[]{}, 116));
        Intrinsics.checkNotNullParameter(msg, NativeBridge.decodeString(new byte[]{}, 25));
        if (!DebugLogTree.Companion.getInstance().isEnabled()) {
            return;
        }
        // With a throwable, its stack trace is appended after a decoded separator, so message and
        // trace land in one logcat entry.
        Log.println(level, tag, throwable != null ? ByteStringDecoder.builderFor(msg).append(StringDecoder.decodeString(new byte[]{}, 159)).append(Log.getStackTraceString(throwable)).toString() : msg);
    }
}
