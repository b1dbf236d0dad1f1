/*
 * Acts as the initializer for AppStartup's lazy singleton: invoke returns a fresh AppStartup, and
 * the Lazy holder calls it once.
 */
package app.startup2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppStartupFactory extends Lambda<AppStartup> implements Function0<AppStartup> {
    public static final AppStartupFactory instance = new AppStartupFactory();

    @Override
    public final AppStartup invoke() {
        return new AppStartup();
    }

    public AppStartupFactory() {
        super(0);
    }
}
