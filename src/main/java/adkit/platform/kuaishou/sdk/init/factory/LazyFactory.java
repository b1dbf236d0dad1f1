package adkit.platform.kuaishou.sdk.init.factory;

import android.app.Application;
import android.text.TextUtils;

import adkit.logging.core.impl.output.errorlog.ErrorLogger;

/**
 * Starts the Kuaishou SDK once, with the app id of the source settings the app received; until
 * then the adapter loads nothing.
 */
public final class LazyFactory {
    public static volatile boolean initialized;
    public static volatile String appId;

    private LazyFactory() {
    }

    public static synchronized void initApp(Application application, String id) {
        if (initialized || application == null || TextUtils.isEmpty(id)) {
            return;
        }
        appId = id;
        initialized = true;
        ErrorLogger.debug("ad-kuaishou", "init " + id);
    }
}
