/*
 * Supplies the initializer that LicenseChecker's managerLazy runs to build the UsageLimiter from a
 * new DefaultsProvider, a new TabProvider and the shared logger.
 */
package app.license.check;

import app.quota.UsageLimiter;
import app.playback.queue.DefaultsProvider;
import app.playback.queue.TabProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Creates the usage limiter held by the managerLazy field. */
public final class ManagerFactory extends Lambda<UsageLimiter> implements Function0<UsageLimiter> {

    public static final ManagerFactory INSTANCE = new ManagerFactory();

    @Override
    public UsageLimiter invoke() {
        // getSettings here forces the logger lazy first, so the logger always exists before the
        // limiter.
        return new UsageLimiter(
                new DefaultsProvider(),
                new TabProvider(),
                LicenseChecker.INSTANCE.getSettings()
        );
    }

    public ManagerFactory() {
        // Arity 0 matches the no-argument Function0 contract.
        super(0);
    }
}
