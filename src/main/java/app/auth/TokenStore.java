/*
 * Keeps a single logger instance whose tag lives in a static field. Every call to setTag and
 * getTag reads and writes this one shared value.
 */
package app.auth;

import app.logging.debug.TaggedLogger;
import kotlin.jvm.internal.Intrinsics;

public final class TokenStore extends TaggedLogger {

    public static final TokenStore instance = new TokenStore();

    // the same logger under the name other callers use
    public static final TokenStore INSTANCE = instance;

    /**
     * Being static, this starts from a decoded default when the class loads, and setTag replaces
     * it for every caller.
     */
    private static String token = com.vhu.x.NativeBridge.decodeString(new byte[]{}, 214);

    private TokenStore() {
    }

    @Override
    public void setTag(String value) {
        Intrinsics.checkNotNullParameter(value, com.vhu.x.NativeBridge.decodeString(new byte[]{}, 217));
        token = value;
    }

    @Override
    public String getTag() {
        return token;
    }
}
