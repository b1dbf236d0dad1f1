/*
 * Supplies the initializer for AdCache's lazy singleton, where each invoke returns a new AdCache
 * and the Lazy calls it once.
 */
package ads.cache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdCacheFactory extends Lambda<AdCache> implements Function0<AdCache> {

    public static final AdCacheFactory instance = new AdCacheFactory();

    public AdCacheFactory() {
        super(0);
    }

    @Override
    public final AdCache invoke() {
        return new AdCache();
    }
}
