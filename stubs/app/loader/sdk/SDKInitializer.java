// Stand-in for the ad SDK's entry point (SDKInitializer.init(application, config), called by
// BaseApp.reportError in the main process). Plain, no network: it keeps the application and the
// config, and initialises once.
package app.loader.sdk;

import android.app.Application;
import android.content.Context;

public final class SDKInitializer {
    private static volatile Context context;
    private static volatile RequestBuilder config;
    private static volatile boolean initialized;

    private SDKInitializer() {
    }

    public static synchronized void init(Application application, RequestBuilder requestConfig) {
        if (application == null || requestConfig == null) {
            throw new IllegalArgumentException("application and config are required");
        }
        if (initialized) {
            return;
        }
        context = application.getApplicationContext();
        config = requestConfig;
        initialized = true;
    }
}
