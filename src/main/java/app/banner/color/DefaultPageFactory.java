/*
 * Supplies the page store for lazy initialisation: a zero-argument function whose invoke asks
 * PageStoreProvider for a new store each time it is called.
 */
package app.banner.color;

import app.storage.cache.store.PageStoreProvider;
import app.storage.cache.store.impl.PageStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultPageFactory extends Lambda<PageStore> implements Function0<PageStore> {
    public static final DefaultPageFactory INSTANCE = new DefaultPageFactory();

    public DefaultPageFactory() {
        super(0);
    }

    @Override
    public final PageStore invoke() {
        return PageStoreProvider.INSTANCE.newHelperTask();
    }
}
