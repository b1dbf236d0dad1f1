/*
 * Creates a new UsageTracker on each invoke; UsageTracker's lazy holder uses INSTANCE as its
 * initializer, so the holder calls it once on first access.
 */
package app.packages.rules.source;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceFactory extends Lambda<UsageTracker> implements Function0<UsageTracker> {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    @Override
    public final UsageTracker invoke() {
        return new UsageTracker();
    }

    public InstanceFactory() {
        super(0);
    }
}
