/*
 * Builds the UsageLimiter held by AccessGate's lazy limiter, wiring a new AdReporter, a new
 * AdError and a tagged logger into it.
 */
package app.timewindow;

import app.quota.UsageLimiter;
import app.log.core.Logger2;
import app.util.text.codec.strings.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccessGateFactory extends Lambda<UsageLimiter> implements Function0<UsageLimiter> {
    public static final AccessGateFactory INSTANCE = new AccessGateFactory();

    public AccessGateFactory() {
        super(0);
    }

    /**
     * Creates fresh collaborators on each invocation; AccessGate reaches this method only through
     * its kotlin.Lazy.
     */
    @Override
    public final UsageLimiter invoke() {
        AdReporter reporter = new AdReporter();
        AdError err = new AdError();
        Logger2.TaggedLogger l = Logger2.getLogger(StringDecoder.decodeString(new byte[]{}, 52));
        Intrinsics.checkNotNullExpressionValue(l, StringDecoder.decodeString(new byte[]{}, 186));
        return new UsageLimiter(reporter, err, l);
    }
}
