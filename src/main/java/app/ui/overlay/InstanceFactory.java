/*
 * A zero-argument function that builds a new EventLogger, used by EventLogger's lazy holder.
 */
package app.ui.overlay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceFactory extends Lambda<EventLogger> implements Function0<EventLogger> {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    @Override
    public final EventLogger invoke() {
        return new EventLogger();
    }

    public InstanceFactory() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }
}
