/*
 * Zero-argument function that ForegroundTracker's lazy holder calls to build the tracker; each
 * invoke makes a new one, so only the Lazy limits it to one.
 */
package app.bridge.session;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceFactory extends Lambda<ForegroundTracker> implements Function0<ForegroundTracker> {
    public static final InstanceFactory instance = new InstanceFactory();

    public InstanceFactory() {
        super(0);
    }

    @Override
    public final ForegroundTracker invoke() {
        return new ForegroundTracker(null);
    }
}
