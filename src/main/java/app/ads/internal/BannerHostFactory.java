package app.ads.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument Kotlin function that the lazy holder runs to build BannerHost; INSTANCE is the one
 * passed to instanceHolder.
 */
public final class BannerHostFactory extends Lambda<BannerHost> implements Function0<BannerHost> {

    public static final BannerHostFactory INSTANCE = new BannerHostFactory();

    public BannerHostFactory() {
        super(0);
    }

    @Override
    public final BannerHost invoke() {
        return new BannerHost(null);
    }
}
