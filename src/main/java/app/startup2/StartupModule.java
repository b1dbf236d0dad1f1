/*
 * Defines the contract for modules listed in the manifest. AppStartup calls each method on every
 * module in descending getPriority order, and implementations need a reachable no-arg constructor
 * for reflective loading.
 */
package app.startup2;

import android.app.Application;
import android.content.Context;

public interface StartupModule {
    void onCreate(Application application, Context context, boolean isMainProcess);

    void onTrimMemory(Application application, int level);

    void onTerminate(Application application);

    void onLowMemory(Application application);

    void onForegroundChanged(Application application, boolean isMainProcess);

    int getPriority();
}
