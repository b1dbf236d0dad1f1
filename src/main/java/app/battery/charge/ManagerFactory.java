/*
 * Supplies, as a shared no-argument function object, the initializer that the lazy singleton in
 * SplashLifecycleManager calls to build its one instance.
 */
package app.battery.charge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ManagerFactory extends Lambda<SplashLifecycleManager> implements Function0<SplashLifecycleManager> {
    public static final ManagerFactory INSTANCE = new ManagerFactory();

    public ManagerFactory() {
        super(0);
    }

    @Override
    public final SplashLifecycleManager invoke() {
        return new SplashLifecycleManager();
    }
}
