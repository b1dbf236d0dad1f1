package app.deeplink.router;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The services of the app's modules by route path: a service put here by a start-up module is
 * handed out as it is; any other path is looked up through ARouter (an IProvider route) the first
 * time and kept.
 */
public final class RouteStore {
    public static final RouteStore INSTANCE = new RouteStore();

    private final ConcurrentHashMap<String, Object> services = new ConcurrentHashMap<>();

    private RouteStore() {
    }

    // Registers the service for the path, in place of any earlier one; a path that ARouter would
    // refuse (empty, or not starting with '/') names no route and is not kept.
    public final void put2(String path, Object service) {
        if (path == null || !path.startsWith("/")) {
            return;
        }
        if (service == null) {
            services.remove(path);
        } else {
            services.put(path, service);
        }
    }

    // The service for the path: the registered one, else the one ARouter finds; null when none.
    public final Object navigate(String path) {
        Object service = services.get(path);
        if (service != null) {
            return service;
        }
        try {
            service = ARouter.getInstance().build(path).navigation();
        } catch (RuntimeException e) {
            // no route for this path (or an invalid path)
            service = null;
        }
        if (service != null) {
            Object earlier = services.putIfAbsent(path, service);
            if (earlier != null) {
                service = earlier;
            }
        }
        return service;
    }

    // Like navigate, for callers that only want an already known or routable service.
    public final Object find(String path) {
        return navigate(path);
    }
}
