/*
 * Supplies ConsentManager's lazy singleton. Each invoke builds a new manager, so the Lazy wrapper
 * is what keeps it to one instance.
 */
package app.ads.splash;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConsentManagerFactory extends Lambda<ConsentManager> implements Function0<ConsentManager> {
    public static final ConsentManagerFactory instance = new ConsentManagerFactory();

    @Override
    public final ConsentManager invoke() {
        return new ConsentManager(null);
    }

    public ConsentManagerFactory() {
        super(0);
    }
}
