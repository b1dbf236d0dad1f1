/*
 * Supplies the UsageLimiter that TokenRefresher uses as its primary limiter. It combines the
 * FallbackTimingConfig limits, the FallbackKeyNames storage keys and a tagged logger.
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
 * Builds the primary usage limiter.
 */
public final class PrimaryStoreFactory extends Lambda<UsageLimiter> implements Function0<UsageLimiter> {
    /**
     * The lazy holder in TokenRefresher receives this shared instance and calls invoke only on
     * first access; super(0) marks the function as taking no arguments.
     */
    public static final PrimaryStoreFactory INSTANCE = new PrimaryStoreFactory();

    public PrimaryStoreFactory() {
        super(0);
    }

    @Override
    public final UsageLimiter invoke() {
        TokenRefresher.FallbackTimingConfig config = new TokenRefresher.FallbackTimingConfig();
        TokenRefresher.FallbackKeyNames keyNames = new TokenRefresher.FallbackKeyNames();
        // checkNotNullExpressionValue throws a NullPointerException if getLogger returned null, so
        // no limiter is built without a logger.
        Logger2.TaggedLogger logger = Logger2.getLogger(StringDecoder.decode(new byte[]{}, 33));
        Intrinsics.checkNotNullExpressionValue(logger, NativeBridge.decodeString(new byte[]{}, 235));
        return new UsageLimiter(config, keyNames, logger);
    }
}
