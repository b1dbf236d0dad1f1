/*
 * Builds the single PageCache for the lazy holder in PageCache, which calls it on the first
 * instance request.
 */
package app.cache.page2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PageCacheInitializer extends Lambda<PageCache> implements Function0<PageCache> {
    public static final PageCacheInitializer INSTANCE = new PageCacheInitializer();

    public PageCacheInitializer() {
        super(0);
    }

    @Override
    public final PageCache invoke() {
        return new PageCache(null);
    }
}
