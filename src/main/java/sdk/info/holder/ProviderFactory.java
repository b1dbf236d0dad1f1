/*
 * A Kotlin no-argument function object that builds a fresh DefaultAppConfig on each invoke;
 * AppSettings uses its single INSTANCE to initialize its lazy default provider.
 */
package sdk.info.holder;

import app.sdk.config.impl.DefaultAppConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderFactory extends Lambda<DefaultAppConfig> implements Function0<DefaultAppConfig> {
    public static final ProviderFactory INSTANCE = new ProviderFactory();

    public ProviderFactory() {
        super(0);
    }

    @Override
    public final DefaultAppConfig invoke() {
        return new DefaultAppConfig();
    }
}
