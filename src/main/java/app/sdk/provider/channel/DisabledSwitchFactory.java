/*
 * Kotlin no-argument lambda that returns a new DisabledSwitch on each invoke. Switch.Companion
 * wraps it in a lazy value, so the lazy value calls it once and keeps the result.
 */
package app.sdk.provider.channel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the DisabledSwitch held lazily by Switch.Companion.
public final class DisabledSwitchFactory extends Lambda<Switch.DisabledSwitch> implements Function0<Switch.DisabledSwitch> {
    /**
     * One shared instance, passed to LazyKt.lazy.
     */
    public static final DisabledSwitchFactory INSTANCE = new DisabledSwitchFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Switch.DisabledSwitch invoke() {
        return new Switch.DisabledSwitch();
    }

    public DisabledSwitchFactory() {
        // Arity 0 tells the Kotlin Lambda base class that invoke takes no arguments.
        super(0);
    }
}
