package app.guard.check;

import java.util.HashMap;
import java.util.Map;

import ads.settings.ItemKind;
import app.cache.base.ValueHolder;

/**
 * The scene pages by the id of the node they serve: the modules register their route maps, and a
 * request factory binds a node to its page.
 */
public final class HandlerRegistry {
    public static final HandlerRegistry INSTANCE = new HandlerRegistry();

    private final Map<String, ValueHolder> holders = new HashMap<>();

    private HandlerRegistry() {
    }

    public final synchronized void registerAll(Map<String, ValueHolder> routes) {
        holders.putAll(routes);
    }

    // The page registered for the node's id; a module that is a page serves a node with none.
    public final synchronized ValueHolder bind(ItemKind.Entry node, Object module) {
        ValueHolder holder = holders.get(node.getId());
        if (holder == null && module instanceof ValueHolder) {
            holder = (ValueHolder) module;
            holders.put(node.getId(), holder);
        }
        return holder;
    }
}
