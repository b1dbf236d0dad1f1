package app.base.framework.core.ui.store.cache;

import com.base.library.common.ktx.result.Cache;

/**
 * The routed pages' shared store (the same values as Cache.Holder.instance()).
 */
public final class RouteCache extends Cache {
    private static final RouteCache INSTANCE = new RouteCache();

    private RouteCache() {
    }

    public static RouteCache getInstance() {
        return INSTANCE;
    }

    public final void setValue(String key, Object value) {
        put(key, value);
    }
}
