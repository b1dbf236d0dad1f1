/*
 * Kotlin no-argument lambda that returns a new EnabledSwitch on each invoke. Switch.Companion
 * wraps it in a lazy value, so the lazy value calls it once and keeps the result.
 */
package app.sdk.provider.channel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the EnabledSwitch held lazily by Switch.Companion.
public final class EnabledSwitchFactory extends Lambda<Switch.EnabledSwitch> implements Function0<Switch.EnabledSwitch> {
    /**
     * One shared instance, passed to LazyKt.lazy.
     */
    public static final EnabledSwitchFactory INSTANCE = new EnabledSwitchFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Switch.EnabledSwitch invoke() {
        return new Switch.EnabledSwitch();
    }

    public EnabledSwitchFactory() {
        // Arity 0 tells the Kotlin Lambda base class that invoke takes no arguments.
        super(0);
    }
}
