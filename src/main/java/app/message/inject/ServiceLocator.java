package app.message.inject;

import android.util.SparseArray;

import com.app.ui.ViewFactoryRegistry;

/**
 * Hands out a module's service by its interface, from the service registries (ServiceRegistry) of the modules;
 * a service no registry lists is null.
 */
public class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator(new ViewFactoryRegistry());

    private final ServiceRegistry[] registries;

    ServiceLocator(ServiceRegistry... registries) {
        this.registries = registries;
    }

    public <T> T get(Class<T> type) {
        for (ServiceRegistry registry : registries) {
            SparseArray<Object> services = registry.getMap().get(type);
            if (services != null && services.size() > 0) {
                return type.cast(services.valueAt(0));
            }
        }
        return null;
    }
}
