/*
 * Writes each Logger2 call as one log entry through TaggedLogger.log against the shared
 * StoredValue.instance, using a tag and a message prefix that each method gets from a decoder
 * call. The three int methods differ only in which tag and prefix they decode, while send and
 * logWithParams reject null arguments first.
 */
package app.logging.dispatch;

import com.vhu.x.NativeBridge;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.logging.debug.TaggedLogger;
import app.device.store.StoredValue;

import app.strings.append.ByteStringDecoder;
import app.strings.decode.StringDecoder;

public final class DefaultLogger implements Logger2 {
    public static final Companion companion = new Companion(null);
    public static final String sourceTag = StringDecoder.decode(new byte[]{}, 211);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void logInt(int i) {
        // Intrinsics.stringPlus appends the number's decimal text to the decoded prefix, so i = 42
        // gives a message ending in 42, and a negative value keeps its minus sign.
        TaggedLogger.log(StoredValue.instance, NativeBridge.decodeString(new byte[]{}, 249), Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{}, 146), i), null, 4, null);
    }

    @Override
    public void logWithParams(String str, Map<String, String> map) {
        // A null str or map throws here, so nothing is logged for that call.
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 133));
        Intrinsics.checkNotNullParameter(map, NativeBridge.decodeString(new byte[]{}, 128));
        StoredValue storedValue = StoredValue.instance;
        String decodeString = NativeBridge.decodeString(new byte[]{}, 245);
        StringBuilder sb = new StringBuilder();
        ByteStringDecoder.appendDecoded(new byte[]{}, 242, sb, str);
        // The message is whatever appendDecoded put in sb, then a decoded separator, then the
        // map's own toString text.
        TaggedLogger.log(storedValue, decodeString, sb.append(StringDecoder.decode(new byte[]{}, 27)).append(map).toString(), null, 4, null);
    }

    @Override
    public void logIntAlt(int i) {
        TaggedLogger.log(StoredValue.instance, NativeBridge.decodeString(new byte[]{}, 101), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 147), i), null, 4, null);
    }

    @Override
    public void logIntExtra(int i) {
        TaggedLogger.log(StoredValue.instance, NativeBridge.decodeString(new byte[]{}, 225), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 197), i), null, 4, null);
    }

    @Override
    public void send(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 134));
        TaggedLogger.log(StoredValue.instance, StringDecoder.decode(new byte[]{}, 239), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 196), str), null, 4, null);
    }
}
