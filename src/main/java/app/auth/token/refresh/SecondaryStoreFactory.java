/*
 * Supplies the UsageLimiter that TokenRefresher uses as its secondary limiter. It combines the
 * DefaultTimingConfig limits, the TokenKeyNames storage keys and a tagged logger.
 */
package app.auth.token.refresh;

import com.stringguard.x.NativeBridge;

import app.quota.UsageLimiter;
import app.log.core.Logger2;
import app.security.text.codec.impl.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the secondary usage limiter.
 */
public final class SecondaryStoreFactory extends Lambda<UsageLimiter> implements Function0<UsageLimiter> {
    /**
     * The lazy holder in TokenRefresher receives this shared instance and calls invoke only on
     * first access; super(0) marks the function as taking no arguments.
     */
    public static final SecondaryStoreFactory INSTANCE = new SecondaryStoreFactory();

    public SecondaryStoreFactory() {
        super(0);
    }

    @Override
    public final UsageLimiter invoke() {
        TokenRefresher.DefaultTimingConfig config = new TokenRefresher.DefaultTimingConfig();
        TokenRefresher.TokenKeyNames keyNames = new TokenRefresher.TokenKeyNames();
        // A null logger from getLogger fails the next check with a NullPointerException before the
        // limiter is constructed.
        Logger2.TaggedLogger logger = Logger2.getLogger(StringDecoder.decode(new byte[]{}, 164));
        Intrinsics.checkNotNullExpressionValue(logger, NativeBridge.decodeString(new byte[]{}, 120));
        return new UsageLimiter(config, keyNames, logger);
    }
}
