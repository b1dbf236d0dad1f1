package app.config.loader;

import com.vhu.x.NativeBridge;

import app.logging.debug.TaggedLogger;

public final class TokenStore extends TaggedLogger {
    public static final TokenStore INSTANCE = new TokenStore();

    private static String token =
           NativeBridge.decodeString(new byte[]{}, 25);

    private TokenStore() {
    }

    @Override
    public void setTag(String string) {
        token = string;
    }

    @Override
    public String getTag() {
        return token;
    }
}
