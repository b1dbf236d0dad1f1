package app.session.base;

import androidx.fragment.app.Fragment;

import java.util.List;

import ads.settings.ItemKind;
import app.cache.base.ValueHolder;
import app.guard.check.HandlerRegistry;

/**
 * A request factory of one kind of scene node: the nodes of its kind in the current remote config,
 * the scene page (ValueHolder) of a node, and the page it makes from them.
 */
public abstract class SessionRunner {

    public abstract String getType();

    public abstract List<ItemKind.Entry> getNodes();

    public abstract Fragment prepare(String type, ValueHolder valueHolder, ItemKind.Entry nodeConfig);

    // The scene page registered for the node (the module given, when none is).
    public ValueHolder createBinding(ItemKind.Entry nodeConfig, Object moduleInstance) {
        return HandlerRegistry.INSTANCE.bind(nodeConfig, moduleInstance);
    }
}
