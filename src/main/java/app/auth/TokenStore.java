package app.auth;

import app.logging.debug.TaggedLogger;
import runtime.jvm.internal.Preconditions;

public final class TokenStore extends TaggedLogger {

    public static final TokenStore instance = new TokenStore();

    private static String token = com.vhu.x.NativeBridge.decodeString(new byte[]{}, 214);

    private TokenStore() {
    }

    @Override
    public void setTag(String value) {
        Preconditions.checkNotNull(value, com.vhu.x.NativeBridge.decodeString(new byte[]{}, 217));
        token = value;
    }

    @Override
    public String getTag() {
        return token;
    }
}
