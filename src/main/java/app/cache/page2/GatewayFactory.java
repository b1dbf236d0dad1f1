/*
 * Zero-argument initializer that builds a new Gateway when invoked; Gateway's static lazy holds
 * INSTANCE and runs it on first access.
 */
package app.cache.page2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GatewayFactory extends Lambda<Gateway> implements Function0<Gateway> {
    public static final GatewayFactory INSTANCE = new GatewayFactory();

    @Override
    public final Gateway invoke() {
        return new Gateway(null);
    }

    public GatewayFactory() {
        super(0);
    }
}
